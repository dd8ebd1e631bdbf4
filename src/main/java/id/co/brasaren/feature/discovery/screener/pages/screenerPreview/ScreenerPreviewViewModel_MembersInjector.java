/*
 * Assigns a ScreenerManager and a DiscoveryAnalyticManager to a ScreenerPreviewViewModel that
 * already exists. injectMembers takes one object from each stored Provider and sets the fields
 * through two static setters, manager first.
 */
package id.co.brasaren.feature.discovery.screener.pages.screenerPreview;

import dagger.MembersInjector;

import id.co.brasaren.core.discovery.manager.DiscoveryAnalyticManager;
import id.co.brasaren.core.discovery.manager.ScreenerManager;

import javax.inject.Provider;

public final class ScreenerPreviewViewModel_MembersInjector implements MembersInjector<ScreenerPreviewViewModel> {
  private final Provider<ScreenerManager> managerProvider;

  private final Provider<DiscoveryAnalyticManager> discoveryAnalyticManagerProvider;

  public ScreenerPreviewViewModel_MembersInjector(Provider<ScreenerManager> managerProvider,
      Provider<DiscoveryAnalyticManager> discoveryAnalyticManagerProvider) {
    this.managerProvider = managerProvider;
    this.discoveryAnalyticManagerProvider = discoveryAnalyticManagerProvider;
  }

  public static MembersInjector<ScreenerPreviewViewModel> create(
      Provider<ScreenerManager> managerProvider,
      Provider<DiscoveryAnalyticManager> discoveryAnalyticManagerProvider) {
    return new ScreenerPreviewViewModel_MembersInjector(managerProvider, discoveryAnalyticManagerProvider);
  }

  @Override
  public void injectMembers(ScreenerPreviewViewModel instance) {
    // Each injection asks both Providers again, so the instances received depend on how those
    // Providers are scoped.
    injectManager(instance, managerProvider.get());
    injectDiscoveryAnalyticManager(instance, discoveryAnalyticManagerProvider.get());
  }

  /**
   * Direct field write, with no check on the argument. A null manager is stored as is.
   */
  public static void injectManager(ScreenerPreviewViewModel instance, ScreenerManager manager) {
    instance.manager = manager;
  }

  /**
   * Can be called alone to set only the analytic manager, leaving the manager field as it was.
   */
  public static void injectDiscoveryAnalyticManager(ScreenerPreviewViewModel instance,
      DiscoveryAnalyticManager discoveryAnalyticManager) {
    instance.discoveryAnalyticManager = discoveryAnalyticManager;
  }
}
