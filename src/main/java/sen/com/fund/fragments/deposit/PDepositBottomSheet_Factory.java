/*
 * Builds a PDepositBottomSheet from a FundManagerImpl, an AnalyticsManager and a ConfigManager.
 * Each get() resolves all three from their providers and passes them in that order to the
 * presenter's constructor through newInstance. No instance is kept, so every get() produces a new
 * presenter.
 */
package sen.com.fund.fragments.deposit;

import dagger.internal.Factory;

import id.co.brasaren.base.analytics.manager.AnalyticsManager;
import id.co.brasaren.core.config.manager.ConfigManager;
import id.co.brasaren.core.fund.manager.FundManagerImpl;

import javax.inject.Provider;

public final class PDepositBottomSheet_Factory implements Factory<PDepositBottomSheet> {
  private final Provider<FundManagerImpl> managerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<ConfigManager> configManagerProvider;

  public PDepositBottomSheet_Factory(Provider<FundManagerImpl> managerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ConfigManager> configManagerProvider) {
    this.managerProvider = managerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.configManagerProvider = configManagerProvider;
  }

  @Override
  public PDepositBottomSheet get() {
    // Java evaluates these arguments left to right, so the fund manager is obtained first; if a
    // provider throws, the providers after it are not called.
    return newInstance(managerProvider.get(), analyticsManagerProvider.get(), configManagerProvider.get());
  }

  public static PDepositBottomSheet_Factory create(Provider<FundManagerImpl> managerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ConfigManager> configManagerProvider) {
    return new PDepositBottomSheet_Factory(managerProvider, analyticsManagerProvider, configManagerProvider);
  }

  public static PDepositBottomSheet newInstance(FundManagerImpl manager,
      AnalyticsManager analyticsManager, ConfigManager configManager) {
    return new PDepositBottomSheet(manager, analyticsManager, configManager);
  }
}
