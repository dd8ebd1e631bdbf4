/*
 * Fills three fields of an existing VMStockETF object from three providers. injectMembers asks
 * each provider once for a value and hands it to the matching static setter, which writes straight
 * into the instance's field. The static setters can also be called on their own to set a single
 * field without touching any provider.
 */
package sen.com.discovery.pages.stockETF;

import dagger.MembersInjector;

import id.co.brasaren.base.analytics.manager.AnalyticsManager;
import id.co.brasaren.core.discovery.manager.DiscoveryAnalyticManager;
import id.co.brasaren.core.discovery.manager.DiscoveryManager;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class VMStockETF_MembersInjector implements MembersInjector<VMStockETF> {
  /**
   * Supplies the value for the manager field; it is asked again on every injectMembers call.
   */
  private final Provider<DiscoveryManager> managerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<DiscoveryAnalyticManager> discoveryAnalyticManagerProvider;

  public VMStockETF_MembersInjector(Provider<DiscoveryManager> managerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<DiscoveryAnalyticManager> discoveryAnalyticManagerProvider) {
    this.managerProvider = managerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.discoveryAnalyticManagerProvider = discoveryAnalyticManagerProvider;
  }

  /**
   * Does nothing beyond the constructor, but returns the MembersInjector interface type, so
   * callers depend only on that interface.
   */
  public static MembersInjector<VMStockETF> create(Provider<DiscoveryManager> managerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<DiscoveryAnalyticManager> discoveryAnalyticManagerProvider) {
    return new VMStockETF_MembersInjector(managerProvider, analyticsManagerProvider, discoveryAnalyticManagerProvider);
  }

  @Override
  public void injectMembers(VMStockETF instance) {
    // Fields are set in this order: manager, analytics manager, then discovery analytic manager.
    // If a provider's get throws, the fields after it stay unset.
    injectManager(instance, managerProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectDiscoveryAnalyticManager(instance, discoveryAnalyticManagerProvider.get());
  }

  public static void injectManager(VMStockETF instance, DiscoveryManager manager) {
    instance.manager = manager;
  }

  public static void injectAnalyticsManager(VMStockETF instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectDiscoveryAnalyticManager(VMStockETF instance,
      DiscoveryAnalyticManager discoveryAnalyticManager) {
    instance.discoveryAnalyticManager = discoveryAnalyticManager;
  }
}
