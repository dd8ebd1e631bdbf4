/*
 * Injects five managers into VMCoinWatchlist. The constructor stores one provider per field, and
 * injectMembers resolves each provider in turn and passes the value to its matching static setter,
 * which writes the field directly.
 */
package sen.com.coin.fragments.coinWatchlist;

import dagger.MembersInjector;

import id.co.brasaren.base.analytics.manager.AnalyticsManager;
import id.co.brasaren.core.coin.manager.CoinDataManager;
import id.co.brasaren.core.coin.manager.CoinTradingManager;
import id.co.brasaren.core.coin.manager.StreamCoinManager;
import id.co.brasaren.core.config.manager.ConfigManager;

import javax.inject.Provider;

/**
 * Sets VMCoinWatchlist's injected fields from their providers each time members are injected.
 */
public final class VMCoinWatchlist_MembersInjector implements MembersInjector<VMCoinWatchlist> {

    /**
     * Providers, not values, are held, so each injectMembers run calls get() on all five again.
     */
    private final Provider<CoinDataManager> coinDataManagerProvider;
    private final Provider<CoinTradingManager> coinTradingManagerProvider;
    private final Provider<ConfigManager> configManagerProvider;
    private final Provider<StreamCoinManager> streamManagerProvider;
    private final Provider<AnalyticsManager> analyticsManagerProvider;

    public VMCoinWatchlist_MembersInjector(Provider<CoinDataManager> coinDataManagerProvider, Provider<CoinTradingManager> coinTradingManagerProvider, Provider<ConfigManager> configManagerProvider, Provider<StreamCoinManager> streamManagerProvider, Provider<AnalyticsManager> analyticsManagerProvider) {
        this.coinDataManagerProvider = coinDataManagerProvider;
        this.coinTradingManagerProvider = coinTradingManagerProvider;
        this.configManagerProvider = configManagerProvider;
        this.streamManagerProvider = streamManagerProvider;
        this.analyticsManagerProvider = analyticsManagerProvider;
    }

    public static MembersInjector<VMCoinWatchlist> create(Provider<CoinDataManager> coinDataManagerProvider, Provider<CoinTradingManager> coinTradingManagerProvider, Provider<ConfigManager> configManagerProvider, Provider<StreamCoinManager> streamManagerProvider, Provider<AnalyticsManager> analyticsManagerProvider) {
        // Forwards its arguments to the constructor in the same order.
        return new VMCoinWatchlist_MembersInjector(coinDataManagerProvider, coinTradingManagerProvider, configManagerProvider, streamManagerProvider, analyticsManagerProvider);
    }

    @Override
    public void injectMembers(VMCoinWatchlist instance) {
        // Fields are set one at a time in this order. If a provider's get() throws, the fields
        // before it are already set and the rest stay unset.
        injectCoinDataManager(instance, coinDataManagerProvider.get());
        injectCoinTradingManager(instance, coinTradingManagerProvider.get());
        injectConfigManager(instance, configManagerProvider.get());
        injectStreamManager(instance, streamManagerProvider.get());
        injectAnalyticsManager(instance, analyticsManagerProvider.get());
    }

    /**
     * Each static setter can be called alone to set one field with a given value, bypassing the
     * providers; none checks for null.
     */
    public static void injectCoinDataManager(VMCoinWatchlist instance, CoinDataManager coinDataManager) {
        instance.coinDataManager = coinDataManager;
    }

    public static void injectCoinTradingManager(VMCoinWatchlist instance, CoinTradingManager coinTradingManager) {
        instance.coinTradingManager = coinTradingManager;
    }

    public static void injectConfigManager(VMCoinWatchlist instance, ConfigManager configManager) {
        instance.configManager = configManager;
    }

    public static void injectStreamManager(VMCoinWatchlist instance, StreamCoinManager streamManager) {
        // The field is named streamManager while its type is StreamCoinManager; the setter name
        // follows the field.
        instance.streamManager = streamManager;
    }

    public static void injectAnalyticsManager(VMCoinWatchlist instance, AnalyticsManager analyticsManager) {
        // Last in the injection order, so this field stays unset if any earlier provider fails.
        instance.analyticsManager = analyticsManager;
    }
}
