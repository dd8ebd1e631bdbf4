/*
 * Sets seven manager fields on a VMCoinDetails. The constructor and the static create only store
 * providers; injectMembers then asks each provider once for a value and hands it to a matching
 * static setter, which assigns the field with no checks. Since the setters write the fields
 * directly, those fields on VMCoinDetails must be visible from this package. A caller can use any
 * single setter to replace one manager without touching the others.
 */
package sen.com.coin.pages.coinDetails;

import dagger.MembersInjector;

import id.co.brasaren.base.analytics.manager.AnalyticsManager;
import id.co.brasaren.base.storage.manager.UtilsManager;
import id.co.brasaren.core.coin.manager.CoinDataManager;
import id.co.brasaren.core.coin.manager.CoinExperienceManager;
import id.co.brasaren.core.coin.manager.CoinSettingManager;
import id.co.brasaren.core.coin.manager.CoinTradingManager;
import id.co.brasaren.core.config.manager.ConfigManager;

import javax.inject.Provider;

/**
 * Sets VMCoinDetails's injected fields from their providers each time members are injected.
 */
public final class VMCoinDetails_MembersInjector implements MembersInjector<VMCoinDetails> {

    /**
     * Providers are kept rather than values, so each injection reflects whatever the bindings
     * supply at that moment.
     */
    private final Provider<CoinDataManager> coinDataManagerProvider;
    private final Provider<CoinExperienceManager> coinExperienceManagerProvider;
    private final Provider<CoinTradingManager> coinTradingManagerProvider;
    private final Provider<CoinSettingManager> coinSettingManagerProvider;
    private final Provider<AnalyticsManager> analyticsManagerProvider;
    private final Provider<ConfigManager> configManagerProvider;
    private final Provider<UtilsManager> utilsManagerProvider;

    public VMCoinDetails_MembersInjector(Provider<CoinDataManager> coinDataManagerProvider, Provider<CoinExperienceManager> coinExperienceManagerProvider, Provider<CoinTradingManager> coinTradingManagerProvider, Provider<CoinSettingManager> coinSettingManagerProvider, Provider<AnalyticsManager> analyticsManagerProvider, Provider<ConfigManager> configManagerProvider, Provider<UtilsManager> utilsManagerProvider) {
        this.coinDataManagerProvider = coinDataManagerProvider;
        this.coinExperienceManagerProvider = coinExperienceManagerProvider;
        this.coinTradingManagerProvider = coinTradingManagerProvider;
        this.coinSettingManagerProvider = coinSettingManagerProvider;
        this.analyticsManagerProvider = analyticsManagerProvider;
        this.configManagerProvider = configManagerProvider;
        this.utilsManagerProvider = utilsManagerProvider;
    }

    /**
     * Same as calling the constructor; no instance is reused between calls.
     */
    public static MembersInjector<VMCoinDetails> create(Provider<CoinDataManager> coinDataManagerProvider, Provider<CoinExperienceManager> coinExperienceManagerProvider, Provider<CoinTradingManager> coinTradingManagerProvider, Provider<CoinSettingManager> coinSettingManagerProvider, Provider<AnalyticsManager> analyticsManagerProvider, Provider<ConfigManager> configManagerProvider, Provider<UtilsManager> utilsManagerProvider) {
        return new VMCoinDetails_MembersInjector(coinDataManagerProvider, coinExperienceManagerProvider, coinTradingManagerProvider, coinSettingManagerProvider, analyticsManagerProvider, configManagerProvider, utilsManagerProvider);
    }

    /**
     * Every call reads all seven providers again, so injecting the same view model twice replaces
     * every field.
     */
    @Override
    public void injectMembers(VMCoinDetails instance) {
        // Order matters only on failure. If, say, the CoinSettingManager provider throws, the
        // data, experience and trading managers are already set, while the analytics, config and
        // utils managers stay as they were.
        injectCoinDataManager(instance, coinDataManagerProvider.get());
        injectCoinExperienceManager(instance, coinExperienceManagerProvider.get());
        injectCoinTradingManager(instance, coinTradingManagerProvider.get());
        injectCoinSettingManager(instance, coinSettingManagerProvider.get());
        injectAnalyticsManager(instance, analyticsManagerProvider.get());
        injectConfigManager(instance, configManagerProvider.get());
        injectUtilsManager(instance, utilsManagerProvider.get());
    }

    /**
     * Nulls are not rejected; a null value from a direct caller is stored as is.
     */
    public static void injectCoinDataManager(VMCoinDetails instance, CoinDataManager coinDataManager) {
        instance.coinDataManager = coinDataManager;
    }

    public static void injectCoinExperienceManager(VMCoinDetails instance, CoinExperienceManager coinExperienceManager) {
        instance.coinExperienceManager = coinExperienceManager;
    }

    public static void injectCoinTradingManager(VMCoinDetails instance, CoinTradingManager coinTradingManager) {
        instance.coinTradingManager = coinTradingManager;
    }

    public static void injectCoinSettingManager(VMCoinDetails instance, CoinSettingManager coinSettingManager) {
        instance.coinSettingManager = coinSettingManager;
    }

    public static void injectAnalyticsManager(VMCoinDetails instance, AnalyticsManager analyticsManager) {
        instance.analyticsManager = analyticsManager;
    }

    public static void injectConfigManager(VMCoinDetails instance, ConfigManager configManager) {
        instance.configManager = configManager;
    }

    /**
     * This is last in the injectMembers sequence, so utilsManager is set only after all six
     * earlier providers have returned.
     */
    public static void injectUtilsManager(VMCoinDetails instance, UtilsManager utilsManager) {
        instance.utilsManager = utilsManager;
    }
}
