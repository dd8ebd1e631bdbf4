/*
 * Builds FriendListReferralPresenter objects for Dagger. get() resolves an EngagementManager and
 * an AnalyticsManager from their Providers and passes them, in that order, to newInstance, which
 * calls the presenter constructor. The static create and newInstance methods let callers build the
 * factory, or the presenter itself, without going through get().
 */
package sen.com.bonus.pages.friendListReferral;

import dagger.internal.Factory;

import id.co.brasaren.base.analytics.manager.AnalyticsManager;
import id.co.brasaren.core.engagement.manager.EngagementManager;

import javax.inject.Provider;

public final class FriendListReferralPresenter_Factory implements Factory<FriendListReferralPresenter> {
  private final Provider<EngagementManager> managerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public FriendListReferralPresenter_Factory(Provider<EngagementManager> managerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.managerProvider = managerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public FriendListReferralPresenter get() {
    // Both Providers are queried on each call, and newInstance uses new, so every get() returns a
    // separate presenter object.
    return newInstance(managerProvider.get(), analyticsManagerProvider.get());
  }

  public static FriendListReferralPresenter_Factory create(
      Provider<EngagementManager> managerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new FriendListReferralPresenter_Factory(managerProvider, analyticsManagerProvider);
  }

  public static FriendListReferralPresenter newInstance(EngagementManager manager,
      AnalyticsManager analyticsManager) {
    return new FriendListReferralPresenter(manager, analyticsManager);
  }
}
