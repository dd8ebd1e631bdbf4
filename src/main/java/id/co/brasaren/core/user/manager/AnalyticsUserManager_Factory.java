/*
 * Supplies AnalyticsUserManager objects to Dagger. Each get call pulls one AnalyticsManager from
 * the stored provider and hands it to newInstance, which builds a new AnalyticsUserManager around
 * it.
 */
package id.co.brasaren.core.user.manager;

import dagger.internal.Factory;

import id.co.brasaren.base.analytics.manager.AnalyticsManager;

import javax.inject.Provider;

public final class AnalyticsUserManager_Factory implements Factory<AnalyticsUserManager> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public AnalyticsUserManager_Factory(Provider<AnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public AnalyticsUserManager get() {
    return newInstance(analyticsManagerProvider.get());
  }

  public static AnalyticsUserManager_Factory create(
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new AnalyticsUserManager_Factory(analyticsManagerProvider);
  }

  /**
   * Usable without a factory instance; get delegates here, so both paths construct the manager the
   * same way.
   */
  public static AnalyticsUserManager newInstance(AnalyticsManager analyticsManager) {
    return new AnalyticsUserManager(analyticsManager);
  }
}
