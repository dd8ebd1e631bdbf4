/*
 * Produces PBonusSwitch presenters that need both an EngagementManager and an AnalyticsManager.
 * get reads each one from its own Provider and passes both to newInstance, which constructs a new
 * presenter on every call.
 */
package sen.com.bonus.pages.bonusSwitch;

import dagger.internal.Factory;

import id.co.brasaren.base.analytics.manager.AnalyticsManager;
import id.co.brasaren.core.engagement.manager.EngagementManager;

import javax.inject.Provider;

public final class PBonusSwitch_Factory implements Factory<PBonusSwitch> {
  private final Provider<EngagementManager> managerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public PBonusSwitch_Factory(Provider<EngagementManager> managerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.managerProvider = managerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public PBonusSwitch get() {
    // Java evaluates arguments left to right, so the engagement manager is fetched before the
    // analytics manager, in the constructor's parameter order. If the engagement provider throws,
    // the analytics provider is never queried.
    return newInstance(managerProvider.get(), analyticsManagerProvider.get());
  }

  public static PBonusSwitch_Factory create(Provider<EngagementManager> managerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new PBonusSwitch_Factory(managerProvider, analyticsManagerProvider);
  }

  public static PBonusSwitch newInstance(EngagementManager manager,
      AnalyticsManager analyticsManager) {
    return new PBonusSwitch(manager, analyticsManager);
  }
}
