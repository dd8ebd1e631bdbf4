/*
 * Builds PUserBonusStockList objects from an EngagementManager provider and a ConfigManager
 * provider. Both providers are kept from construction. Each get resolves them in that order and
 * hands them to newInstance, which calls the two-argument constructor.
 */
package sen.com.bonus.pages.userBonusStockList;

import dagger.internal.Factory;

import id.co.brasaren.core.config.manager.ConfigManager;
import id.co.brasaren.core.engagement.manager.EngagementManager;

import javax.inject.Provider;

public final class PUserBonusStockList_Factory implements Factory<PUserBonusStockList> {
  private final Provider<EngagementManager> managerProvider;

  private final Provider<ConfigManager> configManagerProvider;

  public PUserBonusStockList_Factory(Provider<EngagementManager> managerProvider,
      Provider<ConfigManager> configManagerProvider) {
    this.managerProvider = managerProvider;
    this.configManagerProvider = configManagerProvider;
  }

  @Override
  public PUserBonusStockList get() {
    // EngagementManager is resolved before ConfigManager because Java evaluates arguments left to
    // right. If the first provider throws, the ConfigManager provider is never asked.
    return newInstance(managerProvider.get(), configManagerProvider.get());
  }

  public static PUserBonusStockList_Factory create(Provider<EngagementManager> managerProvider,
      Provider<ConfigManager> configManagerProvider) {
    return new PUserBonusStockList_Factory(managerProvider, configManagerProvider);
  }

  public static PUserBonusStockList newInstance(EngagementManager manager,
      ConfigManager configManager) {
    return new PUserBonusStockList(manager, configManager);
  }
}
