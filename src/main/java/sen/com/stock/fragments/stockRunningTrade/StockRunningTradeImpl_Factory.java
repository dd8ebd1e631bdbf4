/*
 * Creates StockRunningTradeImpl objects, which need no arguments; get delegates to newInstance,
 * which calls the no-argument constructor.
 */
package sen.com.stock.fragments.stockRunningTrade;

import dagger.internal.Factory;

public final class StockRunningTradeImpl_Factory implements Factory<StockRunningTradeImpl> {
  @Override
  public StockRunningTradeImpl get() {
    return newInstance();
  }

  public static StockRunningTradeImpl_Factory create() {
    // The factory has no state, so create returns one shared instance, which the holder class
    // builds on its first use.
    return InstanceHolder.INSTANCE;
  }

  public static StockRunningTradeImpl newInstance() {
    return new StockRunningTradeImpl();
  }

  private static final class InstanceHolder {
    private static final StockRunningTradeImpl_Factory INSTANCE = new StockRunningTradeImpl_Factory();
  }
}
