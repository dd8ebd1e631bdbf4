/*
 * Supplies CoinDiscoveryContainerImpl objects through Dagger's Factory interface. create() returns
 * the single factory held in the nested holder class, which the JVM initializes on first use.
 * get() constructs a new instance each time.
 */
package id.co.brasaren.coin.feature.discovery.pages.container;

import dagger.internal.Factory;

public final class CoinDiscoveryContainerImpl_Factory implements Factory<CoinDiscoveryContainerImpl> {
  @Override
  public CoinDiscoveryContainerImpl get() {
    return newInstance();
  }

  public static CoinDiscoveryContainerImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CoinDiscoveryContainerImpl newInstance() {
    return new CoinDiscoveryContainerImpl();
  }

  private static final class InstanceHolder {
    private static final CoinDiscoveryContainerImpl_Factory INSTANCE = new CoinDiscoveryContainerImpl_Factory();
  }
}
