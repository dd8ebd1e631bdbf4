/*
 * Builds PHomeChallenge objects for Dagger from three providers held as fields. get pulls an
 * EngagementManager, an AnalyticsManager and a ConfigManager and passes them to newInstance, which
 * calls the constructor directly; create is the static entry that stores the providers.
 */
package sen.com.bonus.fragments.homeChallenge;

import dagger.internal.Factory;

import id.co.brasaren.base.analytics.manager.AnalyticsManager;
import id.co.brasaren.core.config.manager.ConfigManager;
import id.co.brasaren.core.engagement.manager.EngagementManager;

import javax.inject.Provider;

public final class PHomeChallenge_Factory implements Factory<PHomeChallenge> {
  private final Provider<EngagementManager> managerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<ConfigManager> configManagerProvider;

  public PHomeChallenge_Factory(Provider<EngagementManager> managerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ConfigManager> configManagerProvider) {
    this.managerProvider = managerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.configManagerProvider = configManagerProvider;
  }

  @Override
  public PHomeChallenge get() {
    // The three values are fetched fresh on each call and a new PHomeChallenge is built every
    // time; because the parameters differ in type, passing them in the wrong order would not
    // compile.
    return newInstance(managerProvider.get(), analyticsManagerProvider.get(), configManagerProvider.get());
  }

  public static PHomeChallenge_Factory create(Provider<EngagementManager> managerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ConfigManager> configManagerProvider) {
    return new PHomeChallenge_Factory(managerProvider, analyticsManagerProvider, configManagerProvider);
  }

  /**
   * Takes ready managers instead of providers, for building a PHomeChallenge by hand.
   */
  public static PHomeChallenge newInstance(EngagementManager manager,
      AnalyticsManager analyticsManager, ConfigManager configManager) {
    return new PHomeChallenge(manager, analyticsManager, configManager);
  }
}
