/*
 * Creates an MTAnalyticManager around an AnalyticsManager for Dagger. get() fetches the
 * AnalyticsManager from the stored provider and passes it to newInstance, which calls the
 * constructor directly, so each call builds a new MTAnalyticManager. create() wraps a provider in
 * a new factory.
 */
package id.co.brasaren.core.mt.manager;

import dagger.internal.Factory;

import id.co.brasaren.base.analytics.manager.AnalyticsManager;

import javax.inject.Provider;

public final class MTAnalyticManager_Factory implements Factory<MTAnalyticManager> {
  private final Provider<AnalyticsManager> managerProvider;

  public MTAnalyticManager_Factory(Provider<AnalyticsManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public MTAnalyticManager get() {
    return newInstance(managerProvider.get());
  }

  public static MTAnalyticManager_Factory create(Provider<AnalyticsManager> managerProvider) {
    return new MTAnalyticManager_Factory(managerProvider);
  }

  public static MTAnalyticManager newInstance(AnalyticsManager manager) {
    return new MTAnalyticManager(manager);
  }
}
