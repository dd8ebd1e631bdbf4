/*
 * Builds AuthAnalyticManager objects for Dagger from an AnalyticsManager and an AuthPreference.
 * Callers construct the factory with two providers or through create, then call get, which pulls a
 * value from each provider and hands both to newInstance. Code that already holds both
 * dependencies can call newInstance directly.
 */
package id.co.brasaren.core.auth.manager;

import dagger.internal.Factory;

import id.co.brasaren.base.analytics.manager.AnalyticsManager;
import id.co.brasaren.base.storage.models.AuthPreference;

import javax.inject.Provider;

public final class AuthAnalyticManager_Factory implements Factory<AuthAnalyticManager> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<AuthPreference> authPreferenceProvider;

  public AuthAnalyticManager_Factory(Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<AuthPreference> authPreferenceProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.authPreferenceProvider = authPreferenceProvider;
  }

  @Override
  public AuthAnalyticManager get() {
    // Both providers are resolved again on every call, left to right, and this class keeps no
    // instance between calls.
    return newInstance(analyticsManagerProvider.get(), authPreferenceProvider.get());
  }

  public static AuthAnalyticManager_Factory create(
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<AuthPreference> authPreferenceProvider) {
    return new AuthAnalyticManager_Factory(analyticsManagerProvider, authPreferenceProvider);
  }

  public static AuthAnalyticManager newInstance(AnalyticsManager analyticsManager,
      AuthPreference authPreference) {
    return new AuthAnalyticManager(analyticsManager, authPreference);
  }
}
