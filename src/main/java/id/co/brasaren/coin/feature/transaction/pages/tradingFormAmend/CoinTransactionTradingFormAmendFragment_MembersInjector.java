/*
 * Fills the two presenter fields of a CoinTransactionTradingFormAmendFragment. One is a
 * calculation presenter of the same type the tradingForm fragment uses, and the other is this
 * package's amend presenter. injectMembers fetches each from its provider, calculation first, and
 * writes them through the static inject methods. Those methods assign the fragment's fields
 * directly and can also be called alone.
 */
package id.co.brasaren.coin.feature.transaction.pages.tradingFormAmend;

import dagger.MembersInjector;

import id.co.brasaren.coin.feature.transaction.pages.tradingForm.CoinTransactionTradingFormCalculationPresenter;

import javax.inject.Provider;

public final class CoinTransactionTradingFormAmendFragment_MembersInjector implements MembersInjector<CoinTransactionTradingFormAmendFragment> {
  /**
   * The calculation presenter type is imported from the tradingForm package, so a change to that
   * class also affects how this fragment is injected.
   */
  private final Provider<CoinTransactionTradingFormCalculationPresenter> injectionCalculationPresenterProvider;

  private final Provider<CoinTransactionTradingFormAmendPresenter> injectionPresenterProvider;

  public CoinTransactionTradingFormAmendFragment_MembersInjector(
      Provider<CoinTransactionTradingFormCalculationPresenter> injectionCalculationPresenterProvider,
      Provider<CoinTransactionTradingFormAmendPresenter> injectionPresenterProvider) {
    this.injectionCalculationPresenterProvider = injectionCalculationPresenterProvider;
    this.injectionPresenterProvider = injectionPresenterProvider;
  }

  public static MembersInjector<CoinTransactionTradingFormAmendFragment> create(
      Provider<CoinTransactionTradingFormCalculationPresenter> injectionCalculationPresenterProvider,
      Provider<CoinTransactionTradingFormAmendPresenter> injectionPresenterProvider) {
    return new CoinTransactionTradingFormAmendFragment_MembersInjector(injectionCalculationPresenterProvider, injectionPresenterProvider);
  }

  @Override
  public void injectMembers(CoinTransactionTradingFormAmendFragment instance) {
    // Fetched and assigned before the amend presenter. If this provider throws, this call leaves
    // both fields untouched.
    injectInjectionCalculationPresenter(instance, injectionCalculationPresenterProvider.get());
    injectInjectionPresenter(instance, injectionPresenterProvider.get());
  }

  public static void injectInjectionCalculationPresenter(
      CoinTransactionTradingFormAmendFragment instance,
      CoinTransactionTradingFormCalculationPresenter injectionCalculationPresenter) {
    instance.injectionCalculationPresenter = injectionCalculationPresenter;
  }

  public static void injectInjectionPresenter(CoinTransactionTradingFormAmendFragment instance,
      CoinTransactionTradingFormAmendPresenter injectionPresenter) {
    // Replaces whatever the field held before, with no null check.
    instance.injectionPresenter = injectionPresenter;
  }
}
