/*
 * Fills two fields on a CustomScreenerLandingViewModel that already exists. injectMembers fetches
 * a ScreenerManager and a DiscoveryAnalyticManager from the stored Providers and assigns them
 * through two static setters. This class sets neither field until injectMembers or a setter is
 * called.
 */
package id.co.brasaren.feature.discovery.screener.pages.customScreener.landing;

import dagger.MembersInjector;

import id.co.brasaren.core.discovery.manager.DiscoveryAnalyticManager;
import id.co.brasaren.core.discovery.manager.ScreenerManager;

import javax.inject.Provider;

public final class CustomScreenerLandingViewModel_MembersInjector implements MembersInjector<CustomScreenerLandingViewModel> {
  private final Provider<ScreenerManager> managerProvider;

  private final Provider<DiscoveryAnalyticManager> discoveryAnalyticManagerProvider;

  public CustomScreenerLandingViewModel_MembersInjector(Provider<ScreenerManager> managerProvider,
      Provider<DiscoveryAnalyticManager> discoveryAnalyticManagerProvider) {
    this.managerProvider = managerProvider;
    this.discoveryAnalyticManagerProvider = discoveryAnalyticManagerProvider;
  }

  public static MembersInjector<CustomScreenerLandingViewModel> create(
      Provider<ScreenerManager> managerProvider,
      Provider<DiscoveryAnalyticManager> discoveryAnalyticManagerProvider) {
    return new CustomScreenerLandingViewModel_MembersInjector(managerProvider, discoveryAnalyticManagerProvider);
  }

  @Override
  public void injectMembers(CustomScreenerLandingViewModel instance) {
    // The manager is set before the analytic manager. Each Provider is asked once per call, so
    // injecting the same view model twice replaces both fields with the newer get() results.
    injectManager(instance, managerProvider.get());
    injectDiscoveryAnalyticManager(instance, discoveryAnalyticManagerProvider.get());
  }

  /**
   * Writes the field directly, so the field must be reachable from this package. A null argument
   * is stored as given.
   */
  public static void injectManager(CustomScreenerLandingViewModel instance,
      ScreenerManager manager) {
    instance.manager = manager;
  }

  /**
   * Same as injectManager, but for the analytic manager field; it can be called on its own.
   */
  public static void injectDiscoveryAnalyticManager(CustomScreenerLandingViewModel instance,
      DiscoveryAnalyticManager discoveryAnalyticManager) {
    instance.discoveryAnalyticManager = discoveryAnalyticManager;
  }
}
