/*
 * Injects four dependencies into VMCoinAddBank. One provider per field is stored at construction,
 * and injectMembers resolves them in order (manager, userManager, configManager,
 * analyticsCoinPaymentManager), handing each value to its static setter.
 */
package sen.com.coin.pages.coinAddBank;

import dagger.MembersInjector;

import id.co.brasaren.core.coin.manager.AnalyticsCoinPaymentManager;
import id.co.brasaren.core.coin.manager.CoinManager;
import id.co.brasaren.core.config.manager.ConfigManager;
import id.co.brasaren.core.user.manager.UserManager;

import javax.inject.Provider;

/**
 * Sets VMCoinAddBank's injected fields from their providers each time members are injected.
 */
public final class VMCoinAddBank_MembersInjector implements MembersInjector<VMCoinAddBank> {

    /**
     * The CoinManager provider feeds the field named manager.
     */
    private final Provider<CoinManager> managerProvider;
    private final Provider<UserManager> userManagerProvider;
    private final Provider<ConfigManager> configManagerProvider;
    private final Provider<AnalyticsCoinPaymentManager> analyticsCoinPaymentManagerProvider;

    public VMCoinAddBank_MembersInjector(Provider<CoinManager> managerProvider, Provider<UserManager> userManagerProvider, Provider<ConfigManager> configManagerProvider, Provider<AnalyticsCoinPaymentManager> analyticsCoinPaymentManagerProvider) {
        this.managerProvider = managerProvider;
        this.userManagerProvider = userManagerProvider;
        this.configManagerProvider = configManagerProvider;
        this.analyticsCoinPaymentManagerProvider = analyticsCoinPaymentManagerProvider;
    }

    /**
     * Static factory typed as the interface; it passes the four providers to the constructor
     * unchanged.
     */
    public static MembersInjector<VMCoinAddBank> create(Provider<CoinManager> managerProvider, Provider<UserManager> userManagerProvider, Provider<ConfigManager> configManagerProvider, Provider<AnalyticsCoinPaymentManager> analyticsCoinPaymentManagerProvider) {
        return new VMCoinAddBank_MembersInjector(managerProvider, userManagerProvider, configManagerProvider, analyticsCoinPaymentManagerProvider);
    }

    @Override
    public void injectMembers(VMCoinAddBank instance) {
        // Each get() runs right before its field is written; a throwing provider leaves the fields
        // after it unset while earlier ones keep their values.
        injectManager(instance, managerProvider.get());
        injectUserManager(instance, userManagerProvider.get());
        injectConfigManager(instance, configManagerProvider.get());
        injectAnalyticsCoinPaymentManager(instance, analyticsCoinPaymentManagerProvider.get());
    }

    /**
     * The static setters write straight onto the instance, so they need a non-private field
     * visible from this package, and they accept null without checks.
     */
    public static void injectManager(VMCoinAddBank instance, CoinManager manager) {
        instance.manager = manager;
    }

    public static void injectUserManager(VMCoinAddBank instance, UserManager userManager) {
        instance.userManager = userManager;
    }

    public static void injectConfigManager(VMCoinAddBank instance, ConfigManager configManager) {
        instance.configManager = configManager;
    }

    public static void injectAnalyticsCoinPaymentManager(VMCoinAddBank instance, AnalyticsCoinPaymentManager analyticsCoinPaymentManager) {
        // Can be called alone to give the instance a specific analytics manager without a
        // provider.
        instance.analyticsCoinPaymentManager = analyticsCoinPaymentManager;
    }
}
