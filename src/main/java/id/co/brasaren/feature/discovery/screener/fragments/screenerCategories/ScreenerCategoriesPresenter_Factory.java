/*
 * Builds ScreenerCategoriesPresenter objects under Dagger's Factory contract. The two Providers
 * are stored at construction. get() pulls one ScreenerManager and one DiscoveryAnalyticManager
 * from them and hands both to newInstance, which calls the presenter constructor with the
 * arguments in that order.
 */
package id.co.brasaren.feature.discovery.screener.fragments.screenerCategories;

import dagger.internal.Factory;

import id.co.brasaren.core.discovery.manager.DiscoveryAnalyticManager;
import id.co.brasaren.core.discovery.manager.ScreenerManager;

import javax.inject.Provider;

public final class ScreenerCategoriesPresenter_Factory implements Factory<ScreenerCategoriesPresenter> {
  private final Provider<ScreenerManager> screenerManagerProvider;

  private final Provider<DiscoveryAnalyticManager> discoveryAnalyticManagerProvider;

  public ScreenerCategoriesPresenter_Factory(Provider<ScreenerManager> screenerManagerProvider,
      Provider<DiscoveryAnalyticManager> discoveryAnalyticManagerProvider) {
    this.screenerManagerProvider = screenerManagerProvider;
    this.discoveryAnalyticManagerProvider = discoveryAnalyticManagerProvider;
  }

  @Override
  public ScreenerCategoriesPresenter get() {
    // Both Providers are asked on every call, and a new presenter is built each time, so no
    // presenter is reused by this factory.
    return newInstance(screenerManagerProvider.get(), discoveryAnalyticManagerProvider.get());
  }

  /**
   * Only stores the Providers; nothing is fetched until get() runs.
   */
  public static ScreenerCategoriesPresenter_Factory create(
      Provider<ScreenerManager> screenerManagerProvider,
      Provider<DiscoveryAnalyticManager> discoveryAnalyticManagerProvider) {
    return new ScreenerCategoriesPresenter_Factory(screenerManagerProvider, discoveryAnalyticManagerProvider);
  }

  /**
   * Builds a presenter from objects the caller already has, with no Providers involved. The
   * argument order must match the constructor's parameter order.
   */
  public static ScreenerCategoriesPresenter newInstance(ScreenerManager screenerManager,
      DiscoveryAnalyticManager discoveryAnalyticManager) {
    return new ScreenerCategoriesPresenter(screenerManager, discoveryAnalyticManager);
  }
}
