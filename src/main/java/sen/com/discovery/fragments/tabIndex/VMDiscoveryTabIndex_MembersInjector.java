/*
 * Injects two analytics dependencies, an AnalyticsManager and a DiscoveryAnalyticManager, into the
 * fields of an existing VMDiscoveryTabIndex. Both Providers are captured at construction.
 * injectMembers resolves each one once per call and writes it through its own static setter,
 * AnalyticsManager first.
 */
package sen.com.discovery.fragments.tabIndex;

import dagger.MembersInjector;

import id.co.brasaren.base.analytics.manager.AnalyticsManager;
import id.co.brasaren.core.discovery.manager.DiscoveryAnalyticManager;

import javax.inject.Provider;

public final class VMDiscoveryTabIndex_MembersInjector implements MembersInjector<VMDiscoveryTabIndex> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<DiscoveryAnalyticManager> discoveryAnalyticManagerProvider;

  public VMDiscoveryTabIndex_MembersInjector(
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<DiscoveryAnalyticManager> discoveryAnalyticManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.discoveryAnalyticManagerProvider = discoveryAnalyticManagerProvider;
  }

  public static MembersInjector<VMDiscoveryTabIndex> create(
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<DiscoveryAnalyticManager> discoveryAnalyticManagerProvider) {
    return new VMDiscoveryTabIndex_MembersInjector(analyticsManagerProvider, discoveryAnalyticManagerProvider);
  }

  /**
   * Calling this again on the same instance replaces both fields with whatever the Providers
   * return at that moment.
   */
  @Override
  public void injectMembers(VMDiscoveryTabIndex instance) {
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectDiscoveryAnalyticManager(instance, discoveryAnalyticManagerProvider.get());
  }

  /**
   * Public and static, so other code can set this single field without going through the
   * Providers.
   */
  public static void injectAnalyticsManager(VMDiscoveryTabIndex instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectDiscoveryAnalyticManager(VMDiscoveryTabIndex instance,
      DiscoveryAnalyticManager discoveryAnalyticManager) {
    instance.discoveryAnalyticManager = discoveryAnalyticManager;
  }
}
