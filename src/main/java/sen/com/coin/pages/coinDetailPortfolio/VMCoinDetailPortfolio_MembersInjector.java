/*
 * Sets the five manager fields of a VMCoinDetailPortfolio. injectMembers pulls one value from each
 * stored provider and passes it to a matching static setter, which assigns the field directly. The
 * static setters can also be called on their own, so one field can be set without touching the
 * others. Because the setters write the fields directly, those fields on VMCoinDetailPortfolio
 * cannot be private.
 */
package sen.com.coin.pages.coinDetailPortfolio;

import dagger.MembersInjector;

import id.co.brasaren.base.analytics.manager.AnalyticsManager;
import id.co.brasaren.base.storage.manager.UtilsManager;
import id.co.brasaren.core.coin.manager.CoinExperienceManager;
import id.co.brasaren.core.coin.manager.CoinTradingManager;
import id.co.brasaren.core.config.manager.ConfigManager;

import javax.inject.Provider;

/**
 * Sets VMCoinDetailPortfolio's injected fields from their providers each time members are injected.
 */
public final class VMCoinDetailPortfolio_MembersInjector implements MembersInjector<VMCoinDetailPortfolio> {

    /**
     * Held, not resolved: nothing is fetched from these providers until injectMembers runs.
     */
    private final Provider<CoinExperienceManager> coinExperienceManagerProvider;
    private final Provider<CoinTradingManager> coinTradingManagerProvider;
    private final Provider<AnalyticsManager> analyticsManagerProvider;
    private final Provider<ConfigManager> configManagerProvider;
    private final Provider<UtilsManager> utilsManagerProvider;

    public VMCoinDetailPortfolio_MembersInjector(Provider<CoinExperienceManager> coinExperienceManagerProvider, Provider<CoinTradingManager> coinTradingManagerProvider, Provider<AnalyticsManager> analyticsManagerProvider, Provider<ConfigManager> configManagerProvider, Provider<UtilsManager> utilsManagerProvider) {
        this.coinExperienceManagerProvider = coinExperienceManagerProvider;
        this.coinTradingManagerProvider = coinTradingManagerProvider;
        this.analyticsManagerProvider = analyticsManagerProvider;
        this.configManagerProvider = configManagerProvider;
        this.utilsManagerProvider = utilsManagerProvider;
    }

    /**
     * Works the same as the constructor and keeps no cache, so each call builds a new injector.
     */
    public static MembersInjector<VMCoinDetailPortfolio> create(Provider<CoinExperienceManager> coinExperienceManagerProvider, Provider<CoinTradingManager> coinTradingManagerProvider, Provider<AnalyticsManager> analyticsManagerProvider, Provider<ConfigManager> configManagerProvider, Provider<UtilsManager> utilsManagerProvider) {
        return new VMCoinDetailPortfolio_MembersInjector(coinExperienceManagerProvider, coinTradingManagerProvider, analyticsManagerProvider, configManagerProvider, utilsManagerProvider);
    }

    /**
     * get() is called on every provider on each call. A repeated injection therefore overwrites
     * all five fields, and whether the view model shares its managers with other objects depends
     * on each provider's binding.
     */
    @Override
    public void injectMembers(VMCoinDetailPortfolio instance) {
        // Fields are set in this order. If a provider's get() throws, the fields assigned before
        // it keep their new values and the later ones are left untouched.
        injectCoinExperienceManager(instance, coinExperienceManagerProvider.get());
        injectCoinTradingManager(instance, coinTradingManagerProvider.get());
        injectAnalyticsManager(instance, analyticsManagerProvider.get());
        injectConfigManager(instance, configManagerProvider.get());
        injectUtilsManager(instance, utilsManagerProvider.get());
    }

    public static void injectCoinExperienceManager(VMCoinDetailPortfolio instance, CoinExperienceManager coinExperienceManager) {
        instance.coinExperienceManager = coinExperienceManager;
    }

    public static void injectCoinTradingManager(VMCoinDetailPortfolio instance, CoinTradingManager coinTradingManager) {
        instance.coinTradingManager = coinTradingManager;
    }

    public static void injectAnalyticsManager(VMCoinDetailPortfolio instance, AnalyticsManager analyticsManager) {
        instance.analyticsManager = analyticsManager;
    }

    public static void injectConfigManager(VMCoinDetailPortfolio instance, ConfigManager configManager) {
        instance.configManager = configManager;
    }

    public static void injectUtilsManager(VMCoinDetailPortfolio instance, UtilsManager utilsManager) {
        instance.utilsManager = utilsManager;
    }
}
