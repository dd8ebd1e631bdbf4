/*
 * Constructs CommonReferralPresenter objects from seven dependencies: engagement, preferences,
 * analytics, user analytics, configuration, app settings and user management. The factory holds
 * one Provider per dependency. get resolves all seven and forwards them to newInstance, which
 * calls the constructor, so each get returns a new presenter. The static create and newInstance
 * mirror the constructor and get for callers that wire objects by hand.
 */
package sen.com.bonus.pages.commonReferral;

import dagger.internal.Factory;

import id.co.brasaren.base.analytics.manager.AnalyticsManager;
import id.co.brasaren.base.core.config.AppSettings;
import id.co.brasaren.base.storage.models.BrasarenPreference;
import id.co.brasaren.core.config.manager.ConfigManager;
import id.co.brasaren.core.engagement.manager.EngagementManager;
import id.co.brasaren.core.user.manager.UserAnalyticsManager;
import id.co.brasaren.core.user.manager.UserManager;

import javax.inject.Provider;

public final class CommonReferralPresenter_Factory implements Factory<CommonReferralPresenter> {
  private final Provider<EngagementManager> managerProvider;

  private final Provider<BrasarenPreference> preferenceProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<UserAnalyticsManager> userAnalyticsManagerProvider;

  private final Provider<ConfigManager> configManagerProvider;

  private final Provider<AppSettings> appSettingsProvider;

  private final Provider<UserManager> userManagerProvider;

  /**
   * This constructor only stores the seven providers. No dependency is resolved until get, so none
   * of them needs to be ready when the factory is built.
   */
  public CommonReferralPresenter_Factory(Provider<EngagementManager> managerProvider,
      Provider<BrasarenPreference> preferenceProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<UserAnalyticsManager> userAnalyticsManagerProvider,
      Provider<ConfigManager> configManagerProvider, Provider<AppSettings> appSettingsProvider,
      Provider<UserManager> userManagerProvider) {
    this.managerProvider = managerProvider;
    this.preferenceProvider = preferenceProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.userAnalyticsManagerProvider = userAnalyticsManagerProvider;
    this.configManagerProvider = configManagerProvider;
    this.appSettingsProvider = appSettingsProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public CommonReferralPresenter get() {
    // The providers are queried left to right in constructor order, so engagement is resolved
    // first and user management last. An exception from any get stops creation before the
    // presenter constructor runs, and the providers after it are not called.
    return newInstance(managerProvider.get(), preferenceProvider.get(),
        analyticsManagerProvider.get(), userAnalyticsManagerProvider.get(),
        configManagerProvider.get(), appSettingsProvider.get(), userManagerProvider.get());
  }

  public static CommonReferralPresenter_Factory create(Provider<EngagementManager> managerProvider,
      Provider<BrasarenPreference> preferenceProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<UserAnalyticsManager> userAnalyticsManagerProvider,
      Provider<ConfigManager> configManagerProvider, Provider<AppSettings> appSettingsProvider,
      Provider<UserManager> userManagerProvider) {
    return new CommonReferralPresenter_Factory(managerProvider, preferenceProvider,
        analyticsManagerProvider, userAnalyticsManagerProvider, configManagerProvider,
        appSettingsProvider, userManagerProvider);
  }

  /**
   * Argument order matches the CommonReferralPresenter constructor exactly. Adding a dependency
   * means changing this signature, create, get, the constructor and the fields together.
   */
  public static CommonReferralPresenter newInstance(EngagementManager manager,
      BrasarenPreference preference, AnalyticsManager analyticsManager,
      UserAnalyticsManager userAnalyticsManager, ConfigManager configManager,
      AppSettings appSettings, UserManager userManager) {
    return new CommonReferralPresenter(manager, preference, analyticsManager, userAnalyticsManager, configManager, appSettings, userManager);
  }
}
