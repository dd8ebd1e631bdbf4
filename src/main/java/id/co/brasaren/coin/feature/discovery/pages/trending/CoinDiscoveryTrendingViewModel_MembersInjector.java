/*
 * Sets five fields on a CoinDiscoveryTrendingViewModel that already exists, through Dagger's
 * MembersInjector contract. The constructor keeps one Provider for each dependency: data manager,
 * config manager, first-transaction use case, analytics manager and app settings. injectMembers
 * calls get() on each provider when it runs and passes the result to a matching static setter that
 * assigns the field directly. The static setters can be used on their own, for example to set one
 * field by hand.
 */
package id.co.brasaren.coin.feature.discovery.pages.trending;

import dagger.MembersInjector;

import id.co.brasaren.base.analytics.manager.AnalyticsManager;
import id.co.brasaren.base.core.config.AppSettings;
import id.co.brasaren.core.coin.manager.CoinDataManager;
import id.co.brasaren.core.config.manager.ConfigManager;
import id.co.brasaren.core.kyc.domain.GetCoinFirstTransactionUseCase;

import javax.inject.Provider;

public final class CoinDiscoveryTrendingViewModel_MembersInjector implements MembersInjector<CoinDiscoveryTrendingViewModel> {
  /**
   * Each Provider is kept rather than its value, so every injectMembers call fetches objects at
   * that moment. Whether those objects are shared between instances depends on the provider's
   * binding.
   */
  private final Provider<CoinDataManager> coinDataManagerProvider;

  private final Provider<ConfigManager> configManagerProvider;

  private final Provider<GetCoinFirstTransactionUseCase> getCoinFirstTransactionUseCaseProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<AppSettings> appSettingsProvider;

  public CoinDiscoveryTrendingViewModel_MembersInjector(
      Provider<CoinDataManager> coinDataManagerProvider,
      Provider<ConfigManager> configManagerProvider,
      Provider<GetCoinFirstTransactionUseCase> getCoinFirstTransactionUseCaseProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<AppSettings> appSettingsProvider) {
    this.coinDataManagerProvider = coinDataManagerProvider;
    this.configManagerProvider = configManagerProvider;
    this.getCoinFirstTransactionUseCaseProvider = getCoinFirstTransactionUseCaseProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.appSettingsProvider = appSettingsProvider;
  }

  public static MembersInjector<CoinDiscoveryTrendingViewModel> create(
      Provider<CoinDataManager> coinDataManagerProvider,
      Provider<ConfigManager> configManagerProvider,
      Provider<GetCoinFirstTransactionUseCase> getCoinFirstTransactionUseCaseProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<AppSettings> appSettingsProvider) {
    // Arguments are passed in the same order as the constructor parameters. All five are Providers
    // of different types, so swapping two of them would not compile.
    return new CoinDiscoveryTrendingViewModel_MembersInjector(coinDataManagerProvider, configManagerProvider, getCoinFirstTransactionUseCaseProvider, analyticsManagerProvider, appSettingsProvider);
  }

  @Override
  public void injectMembers(CoinDiscoveryTrendingViewModel instance) {
    // Fields are filled in a fixed order. If a provider throws partway through, the earlier fields
    // keep their new values and the rest stay as they were.
    injectCoinDataManager(instance, coinDataManagerProvider.get());
    injectConfigManager(instance, configManagerProvider.get());
    injectGetCoinFirstTransactionUseCase(instance, getCoinFirstTransactionUseCaseProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectAppSettings(instance, appSettingsProvider.get());
  }

  /**
   * Assigns the field without any check, so the field must be visible from this package and a null
   * argument is stored as it is.
   */
  public static void injectCoinDataManager(CoinDiscoveryTrendingViewModel instance,
      CoinDataManager coinDataManager) {
    instance.coinDataManager = coinDataManager;
  }

  public static void injectConfigManager(CoinDiscoveryTrendingViewModel instance,
      ConfigManager configManager) {
    instance.configManager = configManager;
  }

  public static void injectGetCoinFirstTransactionUseCase(CoinDiscoveryTrendingViewModel instance,
      GetCoinFirstTransactionUseCase getCoinFirstTransactionUseCase) {
    // Stores the use case exactly as received, without wrapping or copying it.
    instance.getCoinFirstTransactionUseCase = getCoinFirstTransactionUseCase;
  }

  public static void injectAnalyticsManager(CoinDiscoveryTrendingViewModel instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectAppSettings(CoinDiscoveryTrendingViewModel instance,
      AppSettings appSettings) {
    instance.appSettings = appSettings;
  }
}
