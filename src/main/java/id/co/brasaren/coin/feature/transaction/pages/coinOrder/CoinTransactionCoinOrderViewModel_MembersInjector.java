/*
 * Injects an AnalyticsManager and a ConfigManager into an existing
 * CoinTransactionCoinOrderViewModel through Dagger's MembersInjector interface. The providers are
 * held from construction. injectMembers resolves both and passes each to its static setter, which
 * writes the matching field on the view model.
 */
package id.co.brasaren.coin.feature.transaction.pages.coinOrder;

import dagger.MembersInjector;

import id.co.brasaren.base.analytics.manager.AnalyticsManager;
import id.co.brasaren.core.config.manager.ConfigManager;

import javax.inject.Provider;

public final class CoinTransactionCoinOrderViewModel_MembersInjector implements MembersInjector<CoinTransactionCoinOrderViewModel> {
  /**
   * Kept as a provider rather than a value, so each injection resolves the binding anew.
   */
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<ConfigManager> configManagerProvider;

  public CoinTransactionCoinOrderViewModel_MembersInjector(
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ConfigManager> configManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.configManagerProvider = configManagerProvider;
  }

  public static MembersInjector<CoinTransactionCoinOrderViewModel> create(
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ConfigManager> configManagerProvider) {
    return new CoinTransactionCoinOrderViewModel_MembersInjector(analyticsManagerProvider, configManagerProvider);
  }

  @Override
  public void injectMembers(CoinTransactionCoinOrderViewModel instance) {
    // Analytics is assigned first and config second, and each provider's get() is called once per
    // injection.
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectConfigManager(instance, configManagerProvider.get());
  }

  public static void injectAnalyticsManager(CoinTransactionCoinOrderViewModel instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  /**
   * Replaces any config manager the view model already holds.
   */
  public static void injectConfigManager(CoinTransactionCoinOrderViewModel instance,
      ConfigManager configManager) {
    instance.configManager = configManager;
  }
}
