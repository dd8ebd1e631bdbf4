/*
 * Completes the fragment that amends take-profit/stop-loss settings by writing two presenters into
 * its fields: the amend presenter and a calculation presenter from the trading-form package. The
 * providers are kept from construction. Each injectMembers call draws one value from each provider
 * and assigns them in order. The static setters do each assignment on its own.
 */
package id.co.brasaren.coin.feature.transaction.pages.tradingTakeProfitStopLossAmend;

import dagger.MembersInjector;

import id.co.brasaren.coin.feature.transaction.pages.tradingForm.CoinTransactionTradingFormCalculationPresenter;

import javax.inject.Provider;

public final class CoinTransactionTradingTakeProfitStopLossAmendFragment_MembersInjector implements MembersInjector<CoinTransactionTradingTakeProfitStopLossAmendFragment> {
  private final Provider<CoinTransactionTradingTakeProfitStopLossAmendPresenter> injectionPresenterProvider;

  /**
   * This is the same calculation presenter type the non-amend take-profit/stop-loss fragment
   * receives. Whether both fragments get one shared object depends on the provider binding.
   */
  private final Provider<CoinTransactionTradingFormCalculationPresenter> injectionCalculationPresenterProvider;

  public CoinTransactionTradingTakeProfitStopLossAmendFragment_MembersInjector(
      Provider<CoinTransactionTradingTakeProfitStopLossAmendPresenter> injectionPresenterProvider,
      Provider<CoinTransactionTradingFormCalculationPresenter> injectionCalculationPresenterProvider) {
    this.injectionPresenterProvider = injectionPresenterProvider;
    this.injectionCalculationPresenterProvider = injectionCalculationPresenterProvider;
  }

  public static MembersInjector<CoinTransactionTradingTakeProfitStopLossAmendFragment> create(
      Provider<CoinTransactionTradingTakeProfitStopLossAmendPresenter> injectionPresenterProvider,
      Provider<CoinTransactionTradingFormCalculationPresenter> injectionCalculationPresenterProvider) {
    return new CoinTransactionTradingTakeProfitStopLossAmendFragment_MembersInjector(injectionPresenterProvider, injectionCalculationPresenterProvider);
  }

  @Override
  public void injectMembers(CoinTransactionTradingTakeProfitStopLossAmendFragment instance) {
    // The amend presenter is assigned first and the calculation presenter second. A failure in the
    // first provider leaves both fields as they were.
    injectInjectionPresenter(instance, injectionPresenterProvider.get());
    injectInjectionCalculationPresenter(instance, injectionCalculationPresenterProvider.get());
  }

  public static void injectInjectionPresenter(
      CoinTransactionTradingTakeProfitStopLossAmendFragment instance,
      CoinTransactionTradingTakeProfitStopLossAmendPresenter injectionPresenter) {
    instance.injectionPresenter = injectionPresenter;
  }

  public static void injectInjectionCalculationPresenter(
      CoinTransactionTradingTakeProfitStopLossAmendFragment instance,
      CoinTransactionTradingFormCalculationPresenter injectionCalculationPresenter) {
    // No null check is made, so a null argument is stored as is.
    instance.injectionCalculationPresenter = injectionCalculationPresenter;
  }
}
