/*
 * Creates UserAnalyticsManager objects for Dagger. The single stored provider is asked for an
 * AnalyticsManager on each get call, and newInstance wraps it in a new UserAnalyticsManager. Two
 * get calls therefore give two distinct managers, which share one AnalyticsManager if the provider
 * returns the same object.
 */
package id.co.brasaren.core.user.manager;

import dagger.internal.Factory;

import id.co.brasaren.base.analytics.manager.AnalyticsManager;

import javax.inject.Provider;

public final class UserAnalyticsManager_Factory implements Factory<UserAnalyticsManager> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public UserAnalyticsManager_Factory(Provider<AnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public UserAnalyticsManager get() {
    return newInstance(analyticsManagerProvider.get());
  }

  public static UserAnalyticsManager_Factory create(
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new UserAnalyticsManager_Factory(analyticsManagerProvider);
  }

  public static UserAnalyticsManager newInstance(AnalyticsManager analyticsManager) {
    return new UserAnalyticsManager(analyticsManager);
  }
}
