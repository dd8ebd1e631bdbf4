/*
 * Builds PReferralTracker objects from an EngagementManager provider and an AnalyticsManager
 * provider. The providers are stored at construction, and get resolves both and passes them, in
 * that order, through newInstance to the constructor. Each get therefore returns a new
 * PReferralTracker.
 */
package sen.com.bonus.pages.referralTracker;

import dagger.internal.Factory;

import id.co.brasaren.base.analytics.manager.AnalyticsManager;
import id.co.brasaren.core.engagement.manager.EngagementManager;

import javax.inject.Provider;

public final class PReferralTracker_Factory implements Factory<PReferralTracker> {
  private final Provider<EngagementManager> managerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public PReferralTracker_Factory(Provider<EngagementManager> managerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.managerProvider = managerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public PReferralTracker get() {
    return newInstance(managerProvider.get(), analyticsManagerProvider.get());
  }

  public static PReferralTracker_Factory create(Provider<EngagementManager> managerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new PReferralTracker_Factory(managerProvider, analyticsManagerProvider);
  }

  /**
   * This method is static so that code already holding the two managers can build a
   * PReferralTracker without wrapping them in providers; the argument order follows the
   * constructor.
   */
  public static PReferralTracker newInstance(EngagementManager manager,
      AnalyticsManager analyticsManager) {
    return new PReferralTracker(manager, analyticsManager);
  }
}
