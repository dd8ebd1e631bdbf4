/*
 * Creates StockAnalyticManager objects for Dagger by passing an AnalyticsManager from the provider
 * into the constructor. get() builds a new instance on every call, while newInstance lets a caller
 * supply the AnalyticsManager directly.
 */
package id.co.brasaren.core.stock.manager;

import dagger.internal.Factory;

import id.co.brasaren.base.analytics.manager.AnalyticsManager;

import javax.inject.Provider;

public final class StockAnalyticManager_Factory implements Factory<StockAnalyticManager> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public StockAnalyticManager_Factory(Provider<AnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public StockAnalyticManager get() {
    return newInstance(analyticsManagerProvider.get());
  }

  public static StockAnalyticManager_Factory create(
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new StockAnalyticManager_Factory(analyticsManagerProvider);
  }

  /**
   * The argument is not null-checked here, unlike the module-backed provide methods.
   */
  public static StockAnalyticManager newInstance(AnalyticsManager analyticsManager) {
    return new StockAnalyticManager(analyticsManager);
  }
}
