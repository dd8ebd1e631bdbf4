/*
 * Builds EngagementAnalyticsManagerImpl objects from an AnalyticsManager. get resolves the
 * analytics provider and hands the value to newInstance, the only place that calls the
 * constructor. create wraps a provider without resolving it, so nothing is built until get runs.
 */
package id.co.brasaren.core.engagement.manager;

import dagger.internal.Factory;

import id.co.brasaren.base.analytics.manager.AnalyticsManager;

import javax.inject.Provider;

public final class EngagementAnalyticsManagerImpl_Factory implements Factory<EngagementAnalyticsManagerImpl> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public EngagementAnalyticsManagerImpl_Factory(
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public EngagementAnalyticsManagerImpl get() {
    return newInstance(analyticsManagerProvider.get());
  }

  public static EngagementAnalyticsManagerImpl_Factory create(
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new EngagementAnalyticsManagerImpl_Factory(analyticsManagerProvider);
  }

  /**
   * Usable without a factory when the caller already holds an AnalyticsManager.
   */
  public static EngagementAnalyticsManagerImpl newInstance(
      AnalyticsManager analyticsManager) {
    return new EngagementAnalyticsManagerImpl(analyticsManager);
  }
}
