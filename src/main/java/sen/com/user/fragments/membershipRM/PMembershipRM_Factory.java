/*
 * Builds PMembershipRM presenters from a UserManager, a ConfigManager and an AnalyticsManager.
 * create and the constructor store one provider for each; every get call asks the three providers
 * for a value, in that order, and passes them to newInstance, which calls the PMembershipRM
 * constructor, so each get yields a new presenter.
 */
package sen.com.user.fragments.membershipRM;

import dagger.internal.Factory;

import id.co.brasaren.base.analytics.manager.AnalyticsManager;
import id.co.brasaren.core.config.manager.ConfigManager;
import id.co.brasaren.core.user.manager.UserManager;

import javax.inject.Provider;

public final class PMembershipRM_Factory implements Factory<PMembershipRM> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<ConfigManager> configManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public PMembershipRM_Factory(Provider<UserManager> userManagerProvider,
      Provider<ConfigManager> configManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.userManagerProvider = userManagerProvider;
    this.configManagerProvider = configManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public PMembershipRM get() {
    return newInstance(userManagerProvider.get(), configManagerProvider.get(), analyticsManagerProvider.get());
  }

  public static PMembershipRM_Factory create(Provider<UserManager> userManagerProvider,
      Provider<ConfigManager> configManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new PMembershipRM_Factory(userManagerProvider, configManagerProvider, analyticsManagerProvider);
  }

  /**
   * Takes the dependencies already resolved, so callers can build a presenter without providers;
   * arguments go to the constructor unchanged and in the same order.
   */
  public static PMembershipRM newInstance(UserManager userManager, ConfigManager configManager,
      AnalyticsManager analyticsManager) {
    return new PMembershipRM(userManager, configManager, analyticsManager);
  }
}
