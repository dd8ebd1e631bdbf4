/*
 * Builds EducationAnalyticsManager objects for the dependency graph. Each call to get resolves an
 * AnalyticsManager from the stored provider and passes it to the constructor through newInstance.
 * Nothing is cached here, so every call returns a new manager.
 */
package id.co.brasaren.core.education.manager;

import dagger.internal.Factory;

import id.co.brasaren.base.analytics.manager.AnalyticsManager;

import javax.inject.Provider;

public final class EducationAnalyticsManager_Factory implements Factory<EducationAnalyticsManager> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public EducationAnalyticsManager_Factory(Provider<AnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public EducationAnalyticsManager get() {
    // A fresh AnalyticsManager is requested on every call rather than being captured once at
    // construction.
    return newInstance(analyticsManagerProvider.get());
  }

  public static EducationAnalyticsManager_Factory create(
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new EducationAnalyticsManager_Factory(analyticsManagerProvider);
  }

  public static EducationAnalyticsManager newInstance(AnalyticsManager analyticsManager) {
    return new EducationAnalyticsManager(analyticsManager);
  }
}
