/*
 * Builds PBonusAds objects for Dagger from three providers. Each get fetches an AnalyticsManager,
 * an EngagementManager and an AppSettings and passes them, in that order, to newInstance, which
 * calls the PBonusAds constructor. create and the public constructor only store the providers, and
 * newInstance serves callers that already hold all three objects.
 */
package sen.com.bonus.fragments.bonusAds;

import dagger.internal.Factory;

import id.co.brasaren.base.analytics.manager.AnalyticsManager;
import id.co.brasaren.base.core.config.AppSettings;
import id.co.brasaren.core.engagement.manager.EngagementManager;

import javax.inject.Provider;

public final class PBonusAds_Factory implements Factory<PBonusAds> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<EngagementManager> engagementManagerProvider;

  private final Provider<AppSettings> appSettingsProvider;

  public PBonusAds_Factory(Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<EngagementManager> engagementManagerProvider,
      Provider<AppSettings> appSettingsProvider) {
    // Nothing is fetched here, so creating the factory has no effect on the three dependencies.
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.engagementManagerProvider = engagementManagerProvider;
    this.appSettingsProvider = appSettingsProvider;
  }

  @Override
  public PBonusAds get() {
    // The lookups run left to right on every call; if one provider throws, the later ones are
    // skipped and no PBonusAds is returned.
    return newInstance(analyticsManagerProvider.get(), engagementManagerProvider.get(), appSettingsProvider.get());
  }

  public static PBonusAds_Factory create(Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<EngagementManager> engagementManagerProvider,
      Provider<AppSettings> appSettingsProvider) {
    return new PBonusAds_Factory(analyticsManagerProvider, engagementManagerProvider, appSettingsProvider);
  }

  public static PBonusAds newInstance(AnalyticsManager analyticsManager,
      EngagementManager engagementManager, AppSettings appSettings) {
    return new PBonusAds(analyticsManager, engagementManager, appSettings);
  }
}
