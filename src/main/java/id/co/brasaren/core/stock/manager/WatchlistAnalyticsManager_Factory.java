/*
 * Supplies WatchlistAnalyticsManager objects for Dagger. Each get() asks the provider for an
 * AnalyticsManager and hands it to a new WatchlistAnalyticsManager, so this factory never reuses
 * an instance.
 */
package id.co.brasaren.core.stock.manager;

import dagger.internal.Factory;

import id.co.brasaren.base.analytics.manager.AnalyticsManager;

import javax.inject.Provider;

public final class WatchlistAnalyticsManager_Factory implements Factory<WatchlistAnalyticsManager> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public WatchlistAnalyticsManager_Factory(Provider<AnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public WatchlistAnalyticsManager get() {
    // Going through newInstance gives get() and any caller that already holds an AnalyticsManager
    // the same construction path.
    return newInstance(analyticsManagerProvider.get());
  }

  public static WatchlistAnalyticsManager_Factory create(
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new WatchlistAnalyticsManager_Factory(analyticsManagerProvider);
  }

  public static WatchlistAnalyticsManager newInstance(AnalyticsManager analyticsManager) {
    return new WatchlistAnalyticsManager(analyticsManager);
  }
}
