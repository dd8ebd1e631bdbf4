/*
 * Supplies CoreODTAnalyticManager objects. get() pulls an AnalyticsManager from the stored
 * provider and passes it to newInstance, which runs the constructor, and create() wraps a provider
 * into a factory.
 */
package id.co.brasaren.core.odt.manager;

import dagger.internal.Factory;

import id.co.brasaren.base.analytics.manager.AnalyticsManager;

import javax.inject.Provider;

public final class CoreODTAnalyticManager_Factory implements Factory<CoreODTAnalyticManager> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public CoreODTAnalyticManager_Factory(Provider<AnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public CoreODTAnalyticManager get() {
    // Each call builds a new manager with the constructor; whether the AnalyticsManager is shared
    // depends on that provider.
    return newInstance(analyticsManagerProvider.get());
  }

  public static CoreODTAnalyticManager_Factory create(
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new CoreODTAnalyticManager_Factory(analyticsManagerProvider);
  }

  public static CoreODTAnalyticManager newInstance(AnalyticsManager analyticsManager) {
    return new CoreODTAnalyticManager(analyticsManager);
  }
}
