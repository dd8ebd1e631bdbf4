/*
 * Supplies CoinDiscoveryTrendingImpl objects through Dagger's Factory interface. create returns
 * one shared factory, while get and newInstance build a new object on every call.
 */
package id.co.brasaren.coin.feature.discovery.pages.trending;

import dagger.internal.Factory;

public final class CoinDiscoveryTrendingImpl_Factory implements Factory<CoinDiscoveryTrendingImpl> {
  @Override
  public CoinDiscoveryTrendingImpl get() {
    return newInstance();
  }

  public static CoinDiscoveryTrendingImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CoinDiscoveryTrendingImpl newInstance() {
    return new CoinDiscoveryTrendingImpl();
  }

  /**
   * The holder class creates the shared factory on its first use, and class loading makes that
   * creation happen only once.
   */
  private static final class InstanceHolder {
    private static final CoinDiscoveryTrendingImpl_Factory INSTANCE = new CoinDiscoveryTrendingImpl_Factory();
  }
}
