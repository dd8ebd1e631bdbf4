/*
 * Dagger members injector for VMStockDiscoveryCategory, which sets six fields: the discovery,
 * config, analytics, discovery analytics, ODT and ODT multiplier managers. The providers are
 * stored at construction, either directly or through create, and are only read in injectMembers.
 * That method calls each provider's get() once and passes the result to the matching static inject
 * method. Those static setters write one field each and can also be called on their own to set a
 * single dependency by hand.
 */
package sen.com.discovery.fragments.stockDiscoveryCategory;

import dagger.MembersInjector;

import id.co.brasaren.base.analytics.manager.AnalyticsManager;
import id.co.brasaren.core.config.manager.ConfigManager;
import id.co.brasaren.core.discovery.manager.DiscoveryAnalyticManager;
import id.co.brasaren.core.discovery.manager.DiscoveryManager;
import id.co.brasaren.core.odt.manager.CoreODTManager;
import id.co.brasaren.core.odt.manager.CoreODTMultiplierManager;

import javax.inject.Provider;

/**
 * Sets VMStockDiscoveryCategory's injected fields from their providers each time members are injected.
 */
public final class VMStockDiscoveryCategory_MembersInjector implements MembersInjector<VMStockDiscoveryCategory> {

    /**
     * One provider per injected field, and nothing is resolved until injectMembers runs.
     */
    private final Provider<DiscoveryManager> managerProvider;
    private final Provider<ConfigManager> configManagerProvider;
    private final Provider<AnalyticsManager> analyticsManagerProvider;
    private final Provider<DiscoveryAnalyticManager> discoveryAnalyticManagerProvider;
    private final Provider<CoreODTManager> coreODTManagerProvider;
    private final Provider<CoreODTMultiplierManager> odtMultiplierManagerProvider;

    /**
     * Stores the providers as given, with no null checks, so a null provider fails only later,
     * when injectMembers calls get() on it.
     */
    public VMStockDiscoveryCategory_MembersInjector(Provider<DiscoveryManager> managerProvider, Provider<ConfigManager> configManagerProvider, Provider<AnalyticsManager> analyticsManagerProvider, Provider<DiscoveryAnalyticManager> discoveryAnalyticManagerProvider, Provider<CoreODTManager> coreODTManagerProvider, Provider<CoreODTMultiplierManager> odtMultiplierManagerProvider) {
        this.managerProvider = managerProvider;
        this.configManagerProvider = configManagerProvider;
        this.analyticsManagerProvider = analyticsManagerProvider;
        this.discoveryAnalyticManagerProvider = discoveryAnalyticManagerProvider;
        this.coreODTManagerProvider = coreODTManagerProvider;
        this.odtMultiplierManagerProvider = odtMultiplierManagerProvider;
    }

    /**
     * Takes the same arguments in the same order as the constructor and only forwards them.
     */
    public static MembersInjector<VMStockDiscoveryCategory> create(Provider<DiscoveryManager> managerProvider, Provider<ConfigManager> configManagerProvider, Provider<AnalyticsManager> analyticsManagerProvider, Provider<DiscoveryAnalyticManager> discoveryAnalyticManagerProvider, Provider<CoreODTManager> coreODTManagerProvider, Provider<CoreODTMultiplierManager> odtMultiplierManagerProvider) {
        return new VMStockDiscoveryCategory_MembersInjector(managerProvider, configManagerProvider, analyticsManagerProvider, discoveryAnalyticManagerProvider, coreODTManagerProvider, odtMultiplierManagerProvider);
    }

    @Override
    public void injectMembers(VMStockDiscoveryCategory instance) {
        // Fields are set one after another in this order. If a provider's get() throws, the fields
        // after it stay unset and the earlier ones keep their new values.
        injectManager(instance, managerProvider.get());
        injectConfigManager(instance, configManagerProvider.get());
        injectAnalyticsManager(instance, analyticsManagerProvider.get());
        injectDiscoveryAnalyticManager(instance, discoveryAnalyticManagerProvider.get());
        injectCoreODTManager(instance, coreODTManagerProvider.get());
        injectOdtMultiplierManager(instance, odtMultiplierManagerProvider.get());
    }

    public static void injectManager(VMStockDiscoveryCategory instance, DiscoveryManager manager) {
        // Each static setter writes one field directly, so the target field must not be private,
        // and calling it again replaces the earlier value.
        instance.manager = manager;
    }

    public static void injectConfigManager(VMStockDiscoveryCategory instance, ConfigManager configManager) {
        instance.configManager = configManager;
    }

    public static void injectAnalyticsManager(VMStockDiscoveryCategory instance, AnalyticsManager analyticsManager) {
        instance.analyticsManager = analyticsManager;
    }

    public static void injectDiscoveryAnalyticManager(VMStockDiscoveryCategory instance, DiscoveryAnalyticManager discoveryAnalyticManager) {
        instance.discoveryAnalyticManager = discoveryAnalyticManager;
    }

    public static void injectCoreODTManager(VMStockDiscoveryCategory instance, CoreODTManager coreODTManager) {
        instance.coreODTManager = coreODTManager;
    }

    public static void injectOdtMultiplierManager(VMStockDiscoveryCategory instance, CoreODTMultiplierManager odtMultiplierManager) {
        instance.odtMultiplierManager = odtMultiplierManager;
    }
}
