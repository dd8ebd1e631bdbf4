/*
 * Produces PBonusClaim objects from three held providers. get fetches an EngagementManager, a
 * ConfigManager and a UserManager and passes them to newInstance, which calls the constructor in
 * that same order; create and the constructor only store the providers.
 */
package sen.com.bonus.pages.bonusClaim;

import dagger.internal.Factory;

import id.co.brasaren.core.config.manager.ConfigManager;
import id.co.brasaren.core.engagement.manager.EngagementManager;
import id.co.brasaren.core.user.manager.UserManager;

import javax.inject.Provider;

public final class PBonusClaim_Factory implements Factory<PBonusClaim> {
  private final Provider<EngagementManager> managerProvider;

  private final Provider<ConfigManager> configManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  public PBonusClaim_Factory(Provider<EngagementManager> managerProvider,
      Provider<ConfigManager> configManagerProvider, Provider<UserManager> userManagerProvider) {
    this.managerProvider = managerProvider;
    this.configManagerProvider = configManagerProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public PBonusClaim get() {
    // One fetch from each provider per call, and a new PBonusClaim every time.
    return newInstance(managerProvider.get(), configManagerProvider.get(), userManagerProvider.get());
  }

  public static PBonusClaim_Factory create(Provider<EngagementManager> managerProvider,
      Provider<ConfigManager> configManagerProvider, Provider<UserManager> userManagerProvider) {
    return new PBonusClaim_Factory(managerProvider, configManagerProvider, userManagerProvider);
  }

  /**
   * Takes the managers directly, for building a PBonusClaim when the caller already holds them
   * rather than providers.
   */
  public static PBonusClaim newInstance(EngagementManager manager, ConfigManager configManager,
      UserManager userManager) {
    return new PBonusClaim(manager, configManager, userManager);
  }
}
