/*
 * Completes a CoinDiscoveryContainerViewModel after construction by filling its
 * coinSettingManager, analyticsManager and appSettings fields. The constructor and create() only
 * store the three Dagger Providers. injectMembers resolves them in that order and hands each value
 * to a static setter that writes the field directly, so the fields must be visible within this
 * package.
 */
package id.co.brasaren.coin.feature.discovery.pages.container;

import dagger.MembersInjector;

import id.co.brasaren.base.analytics.manager.AnalyticsManager;
import id.co.brasaren.base.core.config.AppSettings;
import id.co.brasaren.core.coin.manager.CoinSettingManager;

import javax.inject.Provider;

public final class CoinDiscoveryContainerViewModel_MembersInjector implements MembersInjector<CoinDiscoveryContainerViewModel> {
  /**
   * There is one provider per injected field. get() is called once per field on each injectMembers
   * call, so each provider's scope decides whether view models share these objects.
   */
  private final Provider<CoinSettingManager> coinSettingManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<AppSettings> appSettingsProvider;

  public CoinDiscoveryContainerViewModel_MembersInjector(
      Provider<CoinSettingManager> coinSettingManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<AppSettings> appSettingsProvider) {
    this.coinSettingManagerProvider = coinSettingManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.appSettingsProvider = appSettingsProvider;
  }

  public static MembersInjector<CoinDiscoveryContainerViewModel> create(
      Provider<CoinSettingManager> coinSettingManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<AppSettings> appSettingsProvider) {
    return new CoinDiscoveryContainerViewModel_MembersInjector(coinSettingManagerProvider, analyticsManagerProvider, appSettingsProvider);
  }

  @Override
  public void injectMembers(CoinDiscoveryContainerViewModel instance) {
    injectCoinSettingManager(instance, coinSettingManagerProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    // Runs last, so if an earlier provider throws, appSettings keeps whatever value it held
    // before.
    injectAppSettings(instance, appSettingsProvider.get());
  }

  public static void injectCoinSettingManager(CoinDiscoveryContainerViewModel instance,
      CoinSettingManager coinSettingManager) {
    instance.coinSettingManager = coinSettingManager;
  }

  public static void injectAnalyticsManager(CoinDiscoveryContainerViewModel instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectAppSettings(CoinDiscoveryContainerViewModel instance,
      AppSettings appSettings) {
    instance.appSettings = appSettings;
  }
}
