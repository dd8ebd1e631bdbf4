/*
 * Creates order-book implementation objects that take no dependencies. One shared factory is
 * handed out, while each get call builds a fresh instance.
 */
package id.co.brasaren.coin.feature.transaction.pages.tradingOrderBook;

import dagger.internal.Factory;

public final class CoinTransactionTradingOrderBookImpl_Factory implements Factory<CoinTransactionTradingOrderBookImpl> {
  @Override
  public CoinTransactionTradingOrderBookImpl get() {
    return newInstance();
  }

  public static CoinTransactionTradingOrderBookImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CoinTransactionTradingOrderBookImpl newInstance() {
    return new CoinTransactionTradingOrderBookImpl();
  }

  /**
   * The JVM initializes this holder class only once, on the first create call, so INSTANCE is
   * built lazily and exactly once.
   */
  private static final class InstanceHolder {
    private static final CoinTransactionTradingOrderBookImpl_Factory INSTANCE = new CoinTransactionTradingOrderBookImpl_Factory();
  }
}
