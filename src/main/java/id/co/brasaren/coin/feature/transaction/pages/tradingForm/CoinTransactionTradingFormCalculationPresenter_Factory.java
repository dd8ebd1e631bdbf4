/*
 * Factory for a presenter whose constructor takes no arguments. create returns one shared factory,
 * and each get call builds a new presenter through newInstance.
 */
package id.co.brasaren.coin.feature.transaction.pages.tradingForm;

import dagger.internal.Factory;

public final class CoinTransactionTradingFormCalculationPresenter_Factory implements Factory<CoinTransactionTradingFormCalculationPresenter> {
  @Override
  public CoinTransactionTradingFormCalculationPresenter get() {
    return newInstance();
  }

  public static CoinTransactionTradingFormCalculationPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CoinTransactionTradingFormCalculationPresenter newInstance() {
    return new CoinTransactionTradingFormCalculationPresenter();
  }

  /**
   * This holder class delays building the shared factory until create first touches it. JVM class
   * initialization runs that build once, even under concurrent first calls.
   */
  private static final class InstanceHolder {
    private static final CoinTransactionTradingFormCalculationPresenter_Factory INSTANCE = new CoinTransactionTradingFormCalculationPresenter_Factory();
  }
}
