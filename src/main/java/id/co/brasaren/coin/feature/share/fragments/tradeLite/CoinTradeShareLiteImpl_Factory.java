/*
 * Supplies CoinTradeShareLiteImpl objects, which need no dependencies; create always returns the
 * one shared factory, and each get builds a fresh instance.
 */
package id.co.brasaren.coin.feature.share.fragments.tradeLite;

import dagger.internal.Factory;

public final class CoinTradeShareLiteImpl_Factory implements Factory<CoinTradeShareLiteImpl> {
  @Override
  public CoinTradeShareLiteImpl get() {
    return newInstance();
  }

  public static CoinTradeShareLiteImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CoinTradeShareLiteImpl newInstance() {
    return new CoinTradeShareLiteImpl();
  }

  /**
   * Loaded on first access to INSTANCE, so the shared factory is created lazily and only once.
   */
  private static final class InstanceHolder {
    private static final CoinTradeShareLiteImpl_Factory INSTANCE = new CoinTradeShareLiteImpl_Factory();
  }
}
