/*
 * Completes a take-profit/stop-loss fragment by writing two presenters into its fields after the
 * fragment is created: its own presenter and a calculation presenter from the trading-form
 * package. Both providers are kept from construction, and injectMembers draws one value from each
 * on every call. The static setters perform the same single-field assignments for callers that
 * already have the presenters.
 */
package id.co.brasaren.coin.feature.transaction.pages.tradingTakeProfitStopLoss;

import dagger.MembersInjector;

import id.co.brasaren.coin.feature.transaction.pages.tradingForm.CoinTransactionTradingFormCalculationPresenter;

import javax.inject.Provider;

public final class CoinTransactionTradingTakeProfitStopLossFragment_MembersInjector implements MembersInjector<CoinTransactionTradingTakeProfitStopLossFragment> {
  private final Provider<CoinTransactionTradingTakeProfitStopLossPresenter> injectionPresenterProvider;

  private final Provider<CoinTransactionTradingFormCalculationPresenter> injectionCalculationPresenterProvider;

  public CoinTransactionTradingTakeProfitStopLossFragment_MembersInjector(
      Provider<CoinTransactionTradingTakeProfitStopLossPresenter> injectionPresenterProvider,
      Provider<CoinTransactionTradingFormCalculationPresenter> injectionCalculationPresenterProvider) {
    this.injectionPresenterProvider = injectionPresenterProvider;
    this.injectionCalculationPresenterProvider = injectionCalculationPresenterProvider;
  }

  public static MembersInjector<CoinTransactionTradingTakeProfitStopLossFragment> create(
      Provider<CoinTransactionTradingTakeProfitStopLossPresenter> injectionPresenterProvider,
      Provider<CoinTransactionTradingFormCalculationPresenter> injectionCalculationPresenterProvider) {
    return new CoinTransactionTradingTakeProfitStopLossFragment_MembersInjector(injectionPresenterProvider, injectionCalculationPresenterProvider);
  }

  @Override
  public void injectMembers(CoinTransactionTradingTakeProfitStopLossFragment instance) {
    // The fragment's own presenter is assigned before the calculation presenter. If the first
    // provider throws, neither field changes.
    injectInjectionPresenter(instance, injectionPresenterProvider.get());
    injectInjectionCalculationPresenter(instance, injectionCalculationPresenterProvider.get());
  }

  public static void injectInjectionPresenter(
      CoinTransactionTradingTakeProfitStopLossFragment instance,
      CoinTransactionTradingTakeProfitStopLossPresenter injectionPresenter) {
    instance.injectionPresenter = injectionPresenter;
  }

  public static void injectInjectionCalculationPresenter(
      CoinTransactionTradingTakeProfitStopLossFragment instance,
      CoinTransactionTradingFormCalculationPresenter injectionCalculationPresenter) {
    // This is a direct field write, so the field must be reachable from this package. No null
    // check is made, so a null argument clears the field.
    instance.injectionCalculationPresenter = injectionCalculationPresenter;
  }
}
