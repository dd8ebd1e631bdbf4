/*
 * Supplies BondsAnalyticsManager objects to Dagger from a single AnalyticsManager provider. get
 * resolves that provider and passes the result to newInstance, which can also be called directly.
 */
package id.co.brasaren.core.bonds.managers;

import dagger.internal.Factory;

import id.co.brasaren.base.analytics.manager.AnalyticsManager;

import javax.inject.Provider;

public final class BondsAnalyticsManager_Factory implements Factory<BondsAnalyticsManager> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public BondsAnalyticsManager_Factory(Provider<AnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public BondsAnalyticsManager get() {
    // Each call resolves the provider again and constructs a new BondsAnalyticsManager.
    return newInstance(analyticsManagerProvider.get());
  }

  public static BondsAnalyticsManager_Factory create(
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new BondsAnalyticsManager_Factory(analyticsManagerProvider);
  }

  public static BondsAnalyticsManager newInstance(AnalyticsManager analyticsManager) {
    return new BondsAnalyticsManager(analyticsManager);
  }
}
