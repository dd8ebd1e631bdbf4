/*
 * Creates FDiscoveryTabIndex objects for Dagger by combining a no-argument constructor with field
 * injection.
 */
package sen.com.discovery.fragments.tabIndex;

import dagger.internal.Factory;

import id.co.brasaren.base.layout.fragments.stock_running_trade.DiscoveryStockRunningTrade;

import javax.inject.Provider;

public final class FDiscoveryTabIndex_Factory implements Factory<FDiscoveryTabIndex> {
  private final Provider<DiscoveryStockRunningTrade> discoveryStockRunningTradeProvider;

  public FDiscoveryTabIndex_Factory(
      Provider<DiscoveryStockRunningTrade> discoveryStockRunningTradeProvider) {
    this.discoveryStockRunningTradeProvider = discoveryStockRunningTradeProvider;
  }

  @Override
  public FDiscoveryTabIndex get() {
    // The object is constructed first and its discoveryStockRunningTrade field is assigned
    // afterwards through the members injector's static setter. Because of this order, the
    // constructor runs before the injected value exists and cannot rely on it.
    FDiscoveryTabIndex instance = newInstance();
    FDiscoveryTabIndex_MembersInjector.injectDiscoveryStockRunningTrade(instance, discoveryStockRunningTradeProvider.get());
    return instance;
  }

  public static FDiscoveryTabIndex_Factory create(
      Provider<DiscoveryStockRunningTrade> discoveryStockRunningTradeProvider) {
    return new FDiscoveryTabIndex_Factory(discoveryStockRunningTradeProvider);
  }

  public static FDiscoveryTabIndex newInstance() {
    return new FDiscoveryTabIndex();
  }
}
