/*
 * Builds PFundComparison objects for Dagger by drawing a FundManagerImpl and a ConfigManager from
 * two Providers on each get call and passing them to the constructor. The static create wraps the
 * providers in a factory, while newInstance builds from values already in hand without any
 * Provider.
 */
package sen.com.fund.pages.fundComparison;

import dagger.internal.Factory;

import id.co.brasaren.core.config.manager.ConfigManager;
import id.co.brasaren.core.fund.manager.FundManagerImpl;

import javax.inject.Provider;

public final class PFundComparison_Factory implements Factory<PFundComparison> {
  private final Provider<FundManagerImpl> managerProvider;

  private final Provider<ConfigManager> configManagerProvider;

  public PFundComparison_Factory(Provider<FundManagerImpl> managerProvider,
      Provider<ConfigManager> configManagerProvider) {
    this.managerProvider = managerProvider;
    this.configManagerProvider = configManagerProvider;
  }

  @Override
  public PFundComparison get() {
    // Arguments are fetched in constructor order, manager first; a change to the PFundComparison
    // constructor signature must be mirrored here and in newInstance.
    return newInstance(managerProvider.get(), configManagerProvider.get());
  }

  public static PFundComparison_Factory create(Provider<FundManagerImpl> managerProvider,
      Provider<ConfigManager> configManagerProvider) {
    return new PFundComparison_Factory(managerProvider, configManagerProvider);
  }

  public static PFundComparison newInstance(FundManagerImpl manager, ConfigManager configManager) {
    return new PFundComparison(manager, configManager);
  }
}
