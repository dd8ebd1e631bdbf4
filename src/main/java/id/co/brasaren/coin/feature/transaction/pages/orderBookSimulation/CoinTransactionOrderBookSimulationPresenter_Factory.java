/*
 * Supplies order book simulation presenters that need no dependencies. create always returns one
 * shared factory instance, while get and newInstance build a new presenter on each call.
 */
package id.co.brasaren.coin.feature.transaction.pages.orderBookSimulation;

import dagger.internal.Factory;

public final class
CoinTransactionOrderBookSimulationPresenter_Factory
implements Factory<CoinTransactionOrderBookSimulationPresenter> {
  @Override
  public CoinTransactionOrderBookSimulationPresenter get() {
    return newInstance();
  }

  public static CoinTransactionOrderBookSimulationPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CoinTransactionOrderBookSimulationPresenter newInstance() {
    return new CoinTransactionOrderBookSimulationPresenter();
  }

  /**
   * The holder class delays building the shared factory until create first reads it, and JVM class
   * initialization runs that creation only once, even across threads.
   */
  private static final class InstanceHolder {
    private static final CoinTransactionOrderBookSimulationPresenter_Factory INSTANCE = new CoinTransactionOrderBookSimulationPresenter_Factory();
  }
}
