/*
 * Supplies coin analytics managers that wrap an AnalyticsManager. get() reads the provider when it
 * is called and hands the value to newInstance.
 */
package id.co.brasaren.core.coin.manager;

import dagger.internal.Factory;

import id.co.brasaren.base.analytics.manager.AnalyticsManager;

import javax.inject.Provider;

/**
 * Supplies a new AnalyticsCoinManager on each get(). This class holds only the providers and caches nothing.
 */
public final class AnalyticsCoinManager_Factory implements Factory<AnalyticsCoinManager> {
  /**
   * Whether managers share one AnalyticsManager depends on how this provider is scoped, not on
   * this class.
   */
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public AnalyticsCoinManager_Factory(Provider<AnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public AnalyticsCoinManager get() {
    return newInstance(analyticsManagerProvider.get());
  }

  public static AnalyticsCoinManager_Factory create(Provider<AnalyticsManager> analyticsManagerProvider) {
    return new AnalyticsCoinManager_Factory(analyticsManagerProvider);
  }

  /**
   * Plain constructor call for callers that already hold an AnalyticsManager.
   */
  public static AnalyticsCoinManager newInstance(AnalyticsManager analyticsManager) {
    return new AnalyticsCoinManager(analyticsManager);
  }
}
