/*
 * Fills seven fields of a VMPortfolio, from coinTradingManager to utilsManager, with objects taken
 * from seven providers. The constructor or create stores the providers in parameter order, and
 * injectMembers then asks each provider once and writes the result through the matching static
 * inject method. The static methods assign the fields directly, so each target field has to be
 * reachable from this package. Each static method can also be called alone to set a single field
 * without a provider.
 */
package brasaren.co.id.fragments.portfolio;

import dagger.MembersInjector;

import id.co.brasaren.base.analytics.manager.AnalyticsManager;
import id.co.brasaren.base.storage.manager.UtilsManager;
import id.co.brasaren.base.storage.models.BrasarenPreference;
import id.co.brasaren.core.coin.manager.CoinCustodyManager;
import id.co.brasaren.core.coin.manager.CoinTradingManager;
import id.co.brasaren.core.config.manager.ConfigManager;
import id.co.brasaren.core.user.manager.UserManager;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VMPortfolio_MembersInjector implements MembersInjector<VMPortfolio> {
  // Each provider field pairs with one constructor parameter, one create parameter and one static
  // inject method.
  private final Provider<CoinTradingManager> coinTradingManagerProvider;

  private final Provider<CoinCustodyManager> coinCustodyManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<BrasarenPreference> preferenceProvider;

  private final Provider<ConfigManager> configManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<UtilsManager> utilsManagerProvider;

  // The providers are only stored here; nothing is fetched until injectMembers runs.
  public VMPortfolio_MembersInjector(Provider<CoinTradingManager> coinTradingManagerProvider,
      Provider<CoinCustodyManager> coinCustodyManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<BrasarenPreference> preferenceProvider,
      Provider<ConfigManager> configManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<UtilsManager> utilsManagerProvider) {
    this.coinTradingManagerProvider = coinTradingManagerProvider;
    this.coinCustodyManagerProvider = coinCustodyManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.preferenceProvider = preferenceProvider;
    this.configManagerProvider = configManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.utilsManagerProvider = utilsManagerProvider;
  }

  // A static entry point equal to calling the constructor; it keeps no instance of its own.
  public static MembersInjector<VMPortfolio> create(Provider<CoinTradingManager> coinTradingManagerProvider,
      Provider<CoinCustodyManager> coinCustodyManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<BrasarenPreference> preferenceProvider,
      Provider<ConfigManager> configManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<UtilsManager> utilsManagerProvider) {
    return new VMPortfolio_MembersInjector(coinTradingManagerProvider, coinCustodyManagerProvider, userManagerProvider, preferenceProvider, configManagerProvider, analyticsManagerProvider, utilsManagerProvider);
  }

  @Override
  public void injectMembers(VMPortfolio instance) {
    // Fields are set top to bottom. For example, if preferenceProvider.get() throws, the three
    // managers above it are already set and the three below it are not.
    injectCoinTradingManager(instance, coinTradingManagerProvider.get());
    injectCoinCustodyManager(instance, coinCustodyManagerProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectPreference(instance, preferenceProvider.get());
    injectConfigManager(instance, configManagerProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectUtilsManager(instance, utilsManagerProvider.get());
  }

  // Each static setter does one plain assignment with no null check, so a null from a provider
  // ends up in the field.
  public static void injectCoinTradingManager(VMPortfolio instance, CoinTradingManager coinTradingManager) {
    instance.coinTradingManager = coinTradingManager;
  }

  public static void injectCoinCustodyManager(VMPortfolio instance, CoinCustodyManager coinCustodyManager) {
    instance.coinCustodyManager = coinCustodyManager;
  }

  public static void injectUserManager(VMPortfolio instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  public static void injectPreference(VMPortfolio instance, BrasarenPreference preference) {
    instance.preference = preference;
  }

  public static void injectConfigManager(VMPortfolio instance, ConfigManager configManager) {
    instance.configManager = configManager;
  }

  public static void injectAnalyticsManager(VMPortfolio instance, AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectUtilsManager(VMPortfolio instance, UtilsManager utilsManager) {
    instance.utilsManager = utilsManager;
  }
}
