/*
 * Sets the ScreenerManager and DiscoveryAnalyticManager fields of a
 * ScreenerFiltersIndicatorViewModel after it has been built. The stored Providers are read inside
 * injectMembers, one get() each, and the results go through static setters that write the fields
 * directly. The static setters also let callers set either field alone, without any Provider.
 */
package id.co.brasaren.feature.discovery.screener.pages.screenerFilters;

import dagger.MembersInjector;

import id.co.brasaren.core.discovery.manager.DiscoveryAnalyticManager;
import id.co.brasaren.core.discovery.manager.ScreenerManager;

import javax.inject.Provider;

public final class ScreenerFiltersIndicatorViewModel_MembersInjector implements MembersInjector<ScreenerFiltersIndicatorViewModel> {
  private final Provider<ScreenerManager> screenerManagerProvider;

  private final Provider<DiscoveryAnalyticManager> discoveryAnalyticManagerProvider;

  public ScreenerFiltersIndicatorViewModel_MembersInjector(
      Provider<ScreenerManager> screenerManagerProvider,
      Provider<DiscoveryAnalyticManager> discoveryAnalyticManagerProvider) {
    this.screenerManagerProvider = screenerManagerProvider;
    this.discoveryAnalyticManagerProvider = discoveryAnalyticManagerProvider;
  }

  public static MembersInjector<ScreenerFiltersIndicatorViewModel> create(
      Provider<ScreenerManager> screenerManagerProvider,
      Provider<DiscoveryAnalyticManager> discoveryAnalyticManagerProvider) {
    return new ScreenerFiltersIndicatorViewModel_MembersInjector(screenerManagerProvider, discoveryAnalyticManagerProvider);
  }

  @Override
  public void injectMembers(ScreenerFiltersIndicatorViewModel instance) {
    // The screener manager is assigned first. If its Provider fails, the analytic manager field is
    // not touched.
    injectScreenerManager(instance, screenerManagerProvider.get());
    injectDiscoveryAnalyticManager(instance, discoveryAnalyticManagerProvider.get());
  }

  /**
   * The field written here is named screenerManager, not manager as in the sibling view models, so
   * the setter names differ too.
   */
  public static void injectScreenerManager(ScreenerFiltersIndicatorViewModel instance,
      ScreenerManager screenerManager) {
    instance.screenerManager = screenerManager;
  }

  /**
   * Overwrites any earlier value; calling it again simply replaces the reference.
   */
  public static void injectDiscoveryAnalyticManager(ScreenerFiltersIndicatorViewModel instance,
      DiscoveryAnalyticManager discoveryAnalyticManager) {
    instance.discoveryAnalyticManager = discoveryAnalyticManager;
  }
}
