/*
 * Builds a DiscoveryAnalyticManager for Dagger from an AnalyticsManager and AppSettings taken from
 * their providers. create wraps the two providers in a factory, get resolves them on each call,
 * and newInstance does the construction for callers that already hold both objects.
 */
package id.co.brasaren.core.discovery.manager;

import dagger.internal.Factory;

import id.co.brasaren.base.analytics.manager.AnalyticsManager;
import id.co.brasaren.base.core.config.AppSettings;

import javax.inject.Provider;

public final class DiscoveryAnalyticManager_Factory implements Factory<DiscoveryAnalyticManager> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<AppSettings> appSettingsProvider;

  public DiscoveryAnalyticManager_Factory(Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<AppSettings> appSettingsProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.appSettingsProvider = appSettingsProvider;
  }

  @Override
  public DiscoveryAnalyticManager get() {
    // Arguments are evaluated left to right, so the analytics provider is read before the settings
    // provider, and every call builds a new manager.
    return newInstance(analyticsManagerProvider.get(), appSettingsProvider.get());
  }

  public static DiscoveryAnalyticManager_Factory create(
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<AppSettings> appSettingsProvider) {
    return new DiscoveryAnalyticManager_Factory(analyticsManagerProvider, appSettingsProvider);
  }

  public static DiscoveryAnalyticManager newInstance(AnalyticsManager analyticsManager,
      AppSettings appSettings) {
    return new DiscoveryAnalyticManager(analyticsManager, appSettings);
  }
}
