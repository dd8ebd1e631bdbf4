/*
 * Produces PHomeMutualFundAds presenters whose only dependency is an AnalyticsManager, resolved
 * from a Provider on each get() call.
 */
package sen.com.fund.fragments.homeMutualFundAds;

import dagger.internal.Factory;

import id.co.brasaren.base.analytics.manager.AnalyticsManager;

import javax.inject.Provider;

public final class PHomeMutualFundAds_Factory
    implements Factory<PHomeMutualFundAds> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public PHomeMutualFundAds_Factory(Provider<AnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  /**
   * Returns a new presenter every time; any sharing of the AnalyticsManager comes from how its
   * provider is bound.
   */
  @Override
  public PHomeMutualFundAds get() {
    return newInstance(analyticsManagerProvider.get());
  }

  public static PHomeMutualFundAds_Factory create(
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new PHomeMutualFundAds_Factory(analyticsManagerProvider);
  }

  /**
   * Direct construction path that skips the provider.
   */
  public static PHomeMutualFundAds newInstance(AnalyticsManager analyticsManager) {
    return new PHomeMutualFundAds(analyticsManager);
  }
}
