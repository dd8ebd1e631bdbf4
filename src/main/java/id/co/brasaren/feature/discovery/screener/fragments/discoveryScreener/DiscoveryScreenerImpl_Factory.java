/*
 * Hands out DiscoveryScreenerImpl objects. create returns one shared factory that is built on
 * first use, while each get call constructs a new instance.
 */
package id.co.brasaren.feature.discovery.screener.fragments.discoveryScreener;

import dagger.internal.Factory;

public final class DiscoveryScreenerImpl_Factory implements Factory<DiscoveryScreenerImpl> {
  @Override
  public DiscoveryScreenerImpl get() {
    return newInstance();
  }

  public static DiscoveryScreenerImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DiscoveryScreenerImpl newInstance() {
    return new DiscoveryScreenerImpl();
  }

  private static final class InstanceHolder {
    private static final DiscoveryScreenerImpl_Factory INSTANCE = new DiscoveryScreenerImpl_Factory();
  }
}
