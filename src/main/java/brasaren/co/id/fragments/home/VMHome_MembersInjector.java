/*
 * Sets four fields of a VMHome by direct assignment: an analytics manager, a coin-setting manager,
 * a utils manager and a config manager. create or the constructor keeps one Provider for each
 * field. injectMembers pulls a value from each provider in turn and writes it through the matching
 * static inject method, which can also be called alone.
 */
package brasaren.co.id.fragments.home;

import dagger.MembersInjector;

import id.co.brasaren.base.analytics.manager.AnalyticsManager;
import id.co.brasaren.base.storage.manager.UtilsManager;
import id.co.brasaren.core.coin.manager.CoinSettingManager;
import id.co.brasaren.core.config.manager.ConfigManager;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VMHome_MembersInjector implements MembersInjector<VMHome> {
  // The providers are stored without checks. A null provider only fails when injectMembers calls
  // get on it.
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<CoinSettingManager> coinSettingManagerProvider;

  private final Provider<UtilsManager> utilsManagerProvider;

  private final Provider<ConfigManager> configManagerProvider;

  public VMHome_MembersInjector(Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<CoinSettingManager> coinSettingManagerProvider,
      Provider<UtilsManager> utilsManagerProvider,
      Provider<ConfigManager> configManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.coinSettingManagerProvider = coinSettingManagerProvider;
    this.utilsManagerProvider = utilsManagerProvider;
    this.configManagerProvider = configManagerProvider;
  }

  public static MembersInjector<VMHome> create(Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<CoinSettingManager> coinSettingManagerProvider,
      Provider<UtilsManager> utilsManagerProvider,
      Provider<ConfigManager> configManagerProvider) {
    return new VMHome_MembersInjector(analyticsManagerProvider, coinSettingManagerProvider, utilsManagerProvider, configManagerProvider);
  }

  @Override
  public void injectMembers(VMHome instance) {
    // Values are fetched and assigned one at a time. A throwing provider leaves the VMHome partly
    // filled, with the earlier fields already set.
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectCoinSettingManager(instance, coinSettingManagerProvider.get());
    injectUtilsManager(instance, utilsManagerProvider.get());
    injectConfigManager(instance, configManagerProvider.get());
  }

  // Assigns the field directly, so the field must not be private, and any earlier value is
  // replaced.
  public static void injectAnalyticsManager(VMHome instance, AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectCoinSettingManager(VMHome instance,
      CoinSettingManager coinSettingManager) {
    instance.coinSettingManager = coinSettingManager;
  }

  public static void injectUtilsManager(VMHome instance, UtilsManager utilsManager) {
    instance.utilsManager = utilsManager;
  }

  public static void injectConfigManager(VMHome instance, ConfigManager configManager) {
    instance.configManager = configManager;
  }
}
