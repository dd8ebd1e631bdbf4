/*
 * Builds AnalyticsPortfolioManager objects on request. get() pulls an AnalyticsManager from the
 * held provider and passes it to newInstance, which calls the constructor directly, so every call
 * yields a new manager.
 */
package id.co.brasaren.core.portfolio.manager;

import dagger.internal.Factory;

import id.co.brasaren.base.analytics.manager.AnalyticsManager;

import javax.inject.Provider;

public final class AnalyticsPortfolioManager_Factory implements Factory<AnalyticsPortfolioManager> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public AnalyticsPortfolioManager_Factory(
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public AnalyticsPortfolioManager get() {
    // The provider is asked only here, at each get(), and not when the factory is built.
    return newInstance(analyticsManagerProvider.get());
  }

  public static AnalyticsPortfolioManager_Factory create(
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new AnalyticsPortfolioManager_Factory(analyticsManagerProvider);
  }

  public static AnalyticsPortfolioManager newInstance(AnalyticsManager analyticsManager) {
    return new AnalyticsPortfolioManager(analyticsManager);
  }
}
