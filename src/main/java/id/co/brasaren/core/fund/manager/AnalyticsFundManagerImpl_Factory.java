/*
 * Creates an AnalyticsFundManagerImpl that wraps an AnalyticsManager. get() resolves the manager
 * through the stored provider and passes it to newInstance, the one place where the constructor is
 * called.
 */
package id.co.brasaren.core.fund.manager;

import dagger.internal.Factory;

import id.co.brasaren.base.analytics.manager.AnalyticsManager;

import javax.inject.Provider;

public final class AnalyticsFundManagerImpl_Factory implements Factory<AnalyticsFundManagerImpl> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public AnalyticsFundManagerImpl_Factory(Provider<AnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public AnalyticsFundManagerImpl get() {
    // Nothing is cached here: each get() yields a new AnalyticsFundManagerImpl, built from
    // whatever the provider returns at that moment.
    return newInstance(analyticsManagerProvider.get());
  }

  public static AnalyticsFundManagerImpl_Factory create(
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new AnalyticsFundManagerImpl_Factory(analyticsManagerProvider);
  }

  public static AnalyticsFundManagerImpl newInstance(AnalyticsManager analyticsManager) {
    return new AnalyticsFundManagerImpl(analyticsManager);
  }
}
