/*
 * Makes PHomeStockIndexAds presenters, each built from an AnalyticsManager resolved through a
 * Provider.
 */
package sen.com.fund.fragments.homeStockIndexAds;

import dagger.internal.Factory;

import id.co.brasaren.base.analytics.manager.AnalyticsManager;

import javax.inject.Provider;

public final class PHomeStockIndexAds_Factory
    implements Factory<PHomeStockIndexAds> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public PHomeStockIndexAds_Factory(Provider<AnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  /**
   * Resolves the analytics manager on each call and returns a newly constructed presenter rather
   * than a cached one.
   */
  @Override
  public PHomeStockIndexAds get() {
    return newInstance(analyticsManagerProvider.get());
  }

  /**
   * Wraps the provider so the factory can be handed wherever a Factory of this presenter is
   * expected.
   */
  public static PHomeStockIndexAds_Factory create(
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new PHomeStockIndexAds_Factory(analyticsManagerProvider);
  }

  public static PHomeStockIndexAds newInstance(AnalyticsManager analyticsManager) {
    return new PHomeStockIndexAds(analyticsManager);
  }
}
