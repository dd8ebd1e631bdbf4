/*
 * Builds PHomepageBanner presenters through their constructor rather than by setting fields. The
 * factory holds four providers: user manager, analytics manager, preference and config manager.
 * get takes one value from each provider and passes them to newInstance, which calls the
 * constructor. Unlike the no-argument factories, create returns a new factory on every call,
 * because each one carries its own providers.
 */
package brasaren.co.id.fragments.homepageBanner;

import dagger.internal.Factory;

import id.co.brasaren.base.analytics.manager.AnalyticsManager;
import id.co.brasaren.base.storage.models.BrasarenPreference;
import id.co.brasaren.core.config.manager.ConfigManager;
import id.co.brasaren.core.user.manager.UserManager;

import javax.inject.Provider;

@SuppressWarnings({
    "rawtypes",
    "unchecked"
})
public final class PHomepageBanner_Factory implements Factory<PHomepageBanner> {
  // Values are kept as providers, not as objects, so every get call asks them again. Whether two
  // presenters share a manager depends on each provider's scope.
  private final Provider<UserManager> managerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<BrasarenPreference> prefProvider;

  private final Provider<ConfigManager> configManagerProvider;

  public PHomepageBanner_Factory(Provider<UserManager> managerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider, Provider<BrasarenPreference> prefProvider,
      Provider<ConfigManager> configManagerProvider) {
    this.managerProvider = managerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.prefProvider = prefProvider;
    this.configManagerProvider = configManagerProvider;
  }

  @Override
  public PHomepageBanner get() {
    // Arguments are evaluated left to right. If any provider throws, no presenter is built.
    return newInstance(managerProvider.get(), analyticsManagerProvider.get(), prefProvider.get(), configManagerProvider.get());
  }

  public static PHomepageBanner_Factory create(Provider<UserManager> managerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider, Provider<BrasarenPreference> prefProvider,
      Provider<ConfigManager> configManagerProvider) {
    return new PHomepageBanner_Factory(managerProvider, analyticsManagerProvider, prefProvider, configManagerProvider);
  }

  // Builds the presenter from objects the caller already has, without touching any provider.
  public static PHomepageBanner newInstance(UserManager manager, AnalyticsManager analyticsManager,
      BrasarenPreference pref, ConfigManager configManager) {
    return new PHomepageBanner(manager, analyticsManager, pref, configManager);
  }
}
