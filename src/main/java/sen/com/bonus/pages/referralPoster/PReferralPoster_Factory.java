/*
 * Builds PReferralPoster objects from two providers, one for an EngagementManager and one for an
 * AnalyticsManager. The public constructor and create only store the providers, so nothing is
 * resolved until get runs. get pulls one value from each provider and forwards them through
 * newInstance, which calls the constructor.
 */
package sen.com.bonus.pages.referralPoster;

import dagger.internal.Factory;

import id.co.brasaren.base.analytics.manager.AnalyticsManager;
import id.co.brasaren.core.engagement.manager.EngagementManager;

import javax.inject.Provider;

public final class PReferralPoster_Factory implements Factory<PReferralPoster> {
  private final Provider<EngagementManager> managerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public PReferralPoster_Factory(Provider<EngagementManager> managerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.managerProvider = managerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public PReferralPoster get() {
    // Both providers are queried on every call and newInstance runs the constructor each time, so
    // each get returns a new PReferralPoster.
    return newInstance(managerProvider.get(), analyticsManagerProvider.get());
  }

  public static PReferralPoster_Factory create(Provider<EngagementManager> managerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new PReferralPoster_Factory(managerProvider, analyticsManagerProvider);
  }

  public static PReferralPoster newInstance(EngagementManager manager,
      AnalyticsManager analyticsManager) {
    return new PReferralPoster(manager, analyticsManager);
  }
}
