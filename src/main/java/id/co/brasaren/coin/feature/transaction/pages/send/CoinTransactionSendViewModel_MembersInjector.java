/*
 * Sets five manager fields on the send view model: custody, trading, setting, config and
 * analytics. The providers are stored at construction and read only inside injectMembers, which
 * walks them in a fixed order and sends each value through its own static setter. The custody and
 * analytics managers are also what the receive presenter factory in this package set passes to a
 * constructor; here they arrive by field assignment instead. Each setter writes the field
 * directly, so every target field must be visible in this package.
 */
package id.co.brasaren.coin.feature.transaction.pages.send;

import dagger.MembersInjector;

import id.co.brasaren.base.analytics.manager.AnalyticsManager;
import id.co.brasaren.core.coin.manager.CoinCustodyManager;
import id.co.brasaren.core.coin.manager.CoinSettingManager;
import id.co.brasaren.core.coin.manager.CoinTradingManager;
import id.co.brasaren.core.config.manager.ConfigManager;

import javax.inject.Provider;

public final class
CoinTransactionSendViewModel_MembersInjector
implements MembersInjector<CoinTransactionSendViewModel> {
  private final Provider<CoinCustodyManager> coinCustodyManagerProvider;

  private final Provider<CoinTradingManager> coinTradingManagerProvider;

  private final Provider<CoinSettingManager> coinSettingManagerProvider;

  private final Provider<ConfigManager> configManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * No provider is called during construction. A provider that cannot yet supply its value fails
   * only once injectMembers runs.
   */
  public CoinTransactionSendViewModel_MembersInjector(
      Provider<CoinCustodyManager> coinCustodyManagerProvider,
      Provider<CoinTradingManager> coinTradingManagerProvider,
      Provider<CoinSettingManager> coinSettingManagerProvider,
      Provider<ConfigManager> configManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.coinCustodyManagerProvider = coinCustodyManagerProvider;
    this.coinTradingManagerProvider = coinTradingManagerProvider;
    this.coinSettingManagerProvider = coinSettingManagerProvider;
    this.configManagerProvider = configManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  public static MembersInjector<CoinTransactionSendViewModel> create(
      Provider<CoinCustodyManager> coinCustodyManagerProvider,
      Provider<CoinTradingManager> coinTradingManagerProvider,
      Provider<CoinSettingManager> coinSettingManagerProvider,
      Provider<ConfigManager> configManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new CoinTransactionSendViewModel_MembersInjector(coinCustodyManagerProvider, coinTradingManagerProvider, coinSettingManagerProvider, configManagerProvider, analyticsManagerProvider);
  }

  @Override
  public void injectMembers(CoinTransactionSendViewModel instance) {
    // Order is custody, trading, setting, config, analytics. If, for example, the config provider
    // throws, the custody, trading and setting fields are already set and the analytics field is
    // not.
    injectCoinCustodyManager(instance, coinCustodyManagerProvider.get());
    injectCoinTradingManager(instance, coinTradingManagerProvider.get());
    injectCoinSettingManager(instance, coinSettingManagerProvider.get());
    injectConfigManager(instance, configManagerProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  public static void injectCoinCustodyManager(CoinTransactionSendViewModel instance,
      CoinCustodyManager coinCustodyManager) {
    instance.coinCustodyManager = coinCustodyManager;
  }

  public static void injectCoinTradingManager(CoinTransactionSendViewModel instance,
      CoinTradingManager coinTradingManager) {
    instance.coinTradingManager = coinTradingManager;
  }

  public static void injectCoinSettingManager(CoinTransactionSendViewModel instance,
      CoinSettingManager coinSettingManager) {
    instance.coinSettingManager = coinSettingManager;
  }

  /**
   * Replaces only the config manager, so one dependency can be swapped without re-reading the
   * other four providers.
   */
  public static void injectConfigManager(CoinTransactionSendViewModel instance,
      ConfigManager configManager) {
    instance.configManager = configManager;
  }

  public static void injectAnalyticsManager(CoinTransactionSendViewModel instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
