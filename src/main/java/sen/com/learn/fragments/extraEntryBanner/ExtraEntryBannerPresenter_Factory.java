/*
 * Builds ExtraEntryBannerPresenter objects for Dagger. get resolves an AnalyticsManager from the
 * stored provider and passes it to newInstance, which calls the presenter's constructor. create
 * only wraps the provider, so nothing is resolved until get runs.
 */
package sen.com.learn.fragments.extraEntryBanner;

import dagger.internal.Factory;

import id.co.brasaren.base.analytics.manager.AnalyticsManager;

import javax.inject.Provider;

public final class ExtraEntryBannerPresenter_Factory implements Factory<ExtraEntryBannerPresenter> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public ExtraEntryBannerPresenter_Factory(Provider<AnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public ExtraEntryBannerPresenter get() {
    // Each call asks the provider again and constructs a new presenter, so this factory keeps no
    // presenter of its own.
    return newInstance(analyticsManagerProvider.get());
  }

  public static ExtraEntryBannerPresenter_Factory create(
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new ExtraEntryBannerPresenter_Factory(analyticsManagerProvider);
  }

  public static ExtraEntryBannerPresenter newInstance(AnalyticsManager analyticsManager) {
    return new ExtraEntryBannerPresenter(analyticsManager);
  }
}
