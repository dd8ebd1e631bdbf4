/*
 * Supplies PWithdrawBottomSheet presenters, which need four collaborators: a fund manager,
 * analytics, config and a bank-account manager. The factory stores one Provider for each, get()
 * resolves all four at call time, and newInstance passes them to the constructor in a fixed order.
 * Because every parameter has a distinct type, a swapped argument fails to compile rather than
 * miswiring.
 */
package sen.com.fund.fragments.withdraw;

import dagger.internal.Factory;

import id.co.brasaren.base.analytics.manager.AnalyticsManager;
import id.co.brasaren.core.config.manager.ConfigManager;
import id.co.brasaren.core.fund.manager.FundManagerImpl;
import id.co.brasaren.core.payment.manager.BankAccountManager;

import javax.inject.Provider;

public final class PWithdrawBottomSheet_Factory implements Factory<PWithdrawBottomSheet> {
  /**
   * Fields mirror the presenter's constructor parameters one to one; adding a dependency needs a
   * matching provider here, in the constructor and create() argument lists, and in get().
   */
  private final Provider<FundManagerImpl> managerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<ConfigManager> configManagerProvider;

  private final Provider<BankAccountManager> bankAccountManagerProvider;

  public PWithdrawBottomSheet_Factory(Provider<FundManagerImpl> managerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ConfigManager> configManagerProvider,
      Provider<BankAccountManager> bankAccountManagerProvider) {
    this.managerProvider = managerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.configManagerProvider = configManagerProvider;
    this.bankAccountManagerProvider = bankAccountManagerProvider;
  }

  @Override
  public PWithdrawBottomSheet get() {
    // Providers are queried left to right: fund, analytics, config, bank account.
    return newInstance(managerProvider.get(), analyticsManagerProvider.get(),
        configManagerProvider.get(), bankAccountManagerProvider.get());
  }

  public static PWithdrawBottomSheet_Factory create(Provider<FundManagerImpl> managerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ConfigManager> configManagerProvider,
      Provider<BankAccountManager> bankAccountManagerProvider) {
    return new PWithdrawBottomSheet_Factory(managerProvider, analyticsManagerProvider, configManagerProvider, bankAccountManagerProvider);
  }

  public static PWithdrawBottomSheet newInstance(FundManagerImpl manager,
      AnalyticsManager analyticsManager, ConfigManager configManager,
      BankAccountManager bankAccountManager) {
    return new PWithdrawBottomSheet(manager, analyticsManager, configManager, bankAccountManager);
  }
}
