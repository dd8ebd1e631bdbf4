/*
 * Builds PHomeCTA presenters from four dependencies: a user manager, an analytics manager, a
 * preference store and the app version. create wraps four providers in a factory; each get call
 * asks every provider for a value and passes them, in constructor order, to newInstance, which
 * calls the PHomeCTA constructor. Whether repeated get calls share dependencies depends on what
 * each provider returns.
 */
package sen.com.user.fragments.homeCTA;

import dagger.internal.Factory;

import id.co.brasaren.base.analytics.manager.AnalyticsManager;
import id.co.brasaren.base.core.config.AppVersion;
import id.co.brasaren.base.storage.models.BrasarenPreference;
import id.co.brasaren.core.user.manager.UserManager;

import javax.inject.Provider;

public final class PHomeCTA_Factory implements Factory<PHomeCTA> {
  private final Provider<UserManager> managerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<BrasarenPreference> prefProvider;

  private final Provider<AppVersion> appVersionProvider;

  public PHomeCTA_Factory(Provider<UserManager> managerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<BrasarenPreference> prefProvider, Provider<AppVersion> appVersionProvider) {
    this.managerProvider = managerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.prefProvider = prefProvider;
    this.appVersionProvider = appVersionProvider;
  }

  @Override
  public PHomeCTA get() {
    return newInstance(managerProvider.get(), analyticsManagerProvider.get(), prefProvider.get(), appVersionProvider.get());
  }

  public static PHomeCTA_Factory create(Provider<UserManager> managerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<BrasarenPreference> prefProvider, Provider<AppVersion> appVersionProvider) {
    return new PHomeCTA_Factory(managerProvider, analyticsManagerProvider, prefProvider, appVersionProvider);
  }

  /**
   * Static so callers holding ready dependencies can build a presenter without any providers.
   */
  public static PHomeCTA newInstance(UserManager manager, AnalyticsManager analyticsManager,
      BrasarenPreference pref, AppVersion appVersion) {
    return new PHomeCTA(manager, analyticsManager, pref, appVersion);
  }
}
