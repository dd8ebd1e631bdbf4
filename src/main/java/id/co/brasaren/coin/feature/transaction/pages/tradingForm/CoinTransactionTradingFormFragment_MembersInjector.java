/*
 * Fills the two presenter fields of a CoinTransactionTradingFormFragment. injectMembers fetches a
 * calculation presenter first and then the form presenter, each from its own provider. It assigns
 * them through the static inject methods, which write directly into the fragment's fields. Each
 * static method can also be called alone to set just one field.
 */
package id.co.brasaren.coin.feature.transaction.pages.tradingForm;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CoinTransactionTradingFormFragment_MembersInjector implements MembersInjector<CoinTransactionTradingFormFragment> {
  private final Provider<CoinTransactionTradingFormCalculationPresenter> injectionCalculationPresenterProvider;

  private final Provider<CoinTransactionTradingFormPresenter> injectionPresenterProvider;

  public CoinTransactionTradingFormFragment_MembersInjector(
      Provider<CoinTransactionTradingFormCalculationPresenter> injectionCalculationPresenterProvider,
      Provider<CoinTransactionTradingFormPresenter> injectionPresenterProvider) {
    this.injectionCalculationPresenterProvider = injectionCalculationPresenterProvider;
    this.injectionPresenterProvider = injectionPresenterProvider;
  }

  public static MembersInjector<CoinTransactionTradingFormFragment> create(
      Provider<CoinTransactionTradingFormCalculationPresenter> injectionCalculationPresenterProvider,
      Provider<CoinTransactionTradingFormPresenter> injectionPresenterProvider) {
    return new CoinTransactionTradingFormFragment_MembersInjector(injectionCalculationPresenterProvider, injectionPresenterProvider);
  }

  @Override
  public void injectMembers(CoinTransactionTradingFormFragment instance) {
    // The calculation presenter is fetched and assigned before the form presenter. If this first
    // provider throws, this call sets neither field.
    injectInjectionCalculationPresenter(instance, injectionCalculationPresenterProvider.get());
    injectInjectionPresenter(instance, injectionPresenterProvider.get());
  }

  public static void injectInjectionCalculationPresenter(
      CoinTransactionTradingFormFragment instance,
      CoinTransactionTradingFormCalculationPresenter injectionCalculationPresenter) {
    // Overwrites any earlier value in the field, and performs no null check.
    instance.injectionCalculationPresenter = injectionCalculationPresenter;
  }

  public static void injectInjectionPresenter(CoinTransactionTradingFormFragment instance,
      CoinTransactionTradingFormPresenter injectionPresenter) {
    instance.injectionPresenter = injectionPresenter;
  }
}
