/*
 * Builds PChallenge presenters from an EngagementManager and an AnalyticsManager. get resolves
 * both through their stored Providers, and newInstance invokes the two-argument constructor,
 * yielding a new object on each call.
 */
package sen.com.bonus.pages.challenge;

import dagger.internal.Factory;

import id.co.brasaren.base.analytics.manager.AnalyticsManager;
import id.co.brasaren.core.engagement.manager.EngagementManager;

import javax.inject.Provider;

public final class PChallenge_Factory implements Factory<PChallenge> {
  private final Provider<EngagementManager> managerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * Both providers are stored here and not resolved yet, so creating the factory does not require
   * either manager to exist.
   */
  public PChallenge_Factory(Provider<EngagementManager> managerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.managerProvider = managerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public PChallenge get() {
    return newInstance(managerProvider.get(), analyticsManagerProvider.get());
  }

  public static PChallenge_Factory create(Provider<EngagementManager> managerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new PChallenge_Factory(managerProvider, analyticsManagerProvider);
  }

  /**
   * Argument order matches the PChallenge constructor; the engagement manager comes first, then
   * the analytics manager.
   */
  public static PChallenge newInstance(EngagementManager manager,
      AnalyticsManager analyticsManager) {
    return new PChallenge(manager, analyticsManager);
  }
}
