/*
 * Fills the discoveryStockRunningTrade field of an existing FDiscoveryTabIndex from a stored
 * Provider. injectMembers fetches one value per call and delegates to the static setter.
 * FDiscoveryTabIndex_Factory calls the same setter right after construction, so both paths write
 * the field the same way.
 */
package sen.com.discovery.fragments.tabIndex;

import dagger.MembersInjector;

import id.co.brasaren.base.layout.fragments.stock_running_trade.DiscoveryStockRunningTrade;

import javax.inject.Provider;

public final class FDiscoveryTabIndex_MembersInjector implements MembersInjector<FDiscoveryTabIndex> {
  private final Provider<DiscoveryStockRunningTrade> discoveryStockRunningTradeProvider;

  public FDiscoveryTabIndex_MembersInjector(
      Provider<DiscoveryStockRunningTrade> discoveryStockRunningTradeProvider) {
    this.discoveryStockRunningTradeProvider = discoveryStockRunningTradeProvider;
  }

  public static MembersInjector<FDiscoveryTabIndex> create(
      Provider<DiscoveryStockRunningTrade> discoveryStockRunningTradeProvider) {
    return new FDiscoveryTabIndex_MembersInjector(discoveryStockRunningTradeProvider);
  }

  @Override
  public void injectMembers(FDiscoveryTabIndex instance) {
    injectDiscoveryStockRunningTrade(instance, discoveryStockRunningTradeProvider.get());
  }

  /**
   * Assigns the field directly with no check, so a null argument leaves the field null.
   */
  public static void injectDiscoveryStockRunningTrade(FDiscoveryTabIndex instance,
      DiscoveryStockRunningTrade discoveryStockRunningTrade) {
    instance.discoveryStockRunningTrade = discoveryStockRunningTrade;
  }
}
