/*
 * Dagger members injector for VMStockDiscoveryTrend with five fields: the discovery, config,
 * analytics, discovery analytics and ODT multiplier managers. Unlike the category injector, it has
 * no CoreODTManager. The constructor and create only store the providers. injectMembers reads each
 * provider once and passes the value to the matching static setter, which assigns one field.
 */
package sen.com.discovery.fragments.stockDiscoveryTrend;

import dagger.MembersInjector;

import id.co.brasaren.base.analytics.manager.AnalyticsManager;
import id.co.brasaren.core.config.manager.ConfigManager;
import id.co.brasaren.core.discovery.manager.DiscoveryAnalyticManager;
import id.co.brasaren.core.discovery.manager.DiscoveryManager;
import id.co.brasaren.core.odt.manager.CoreODTMultiplierManager;

import javax.inject.Provider;

/**
 * Sets VMStockDiscoveryTrend's injected fields from their providers each time members are injected.
 */
public final class VMStockDiscoveryTrend_MembersInjector implements MembersInjector<VMStockDiscoveryTrend> {

    /**
     * Five providers, one per injected field, resolved at injection time rather than here.
     */
    private final Provider<DiscoveryManager> managerProvider;
    private final Provider<ConfigManager> configManagerProvider;
    private final Provider<AnalyticsManager> analyticsManagerProvider;
    private final Provider<DiscoveryAnalyticManager> discoveryAnalyticManagerProvider;
    private final Provider<CoreODTMultiplierManager> odtMultiplierManagerProvider;

    /**
     * Stores the providers without checking them, so a null provider surfaces only at
     * injectMembers.
     */
    public VMStockDiscoveryTrend_MembersInjector(Provider<DiscoveryManager> managerProvider, Provider<ConfigManager> configManagerProvider, Provider<AnalyticsManager> analyticsManagerProvider, Provider<DiscoveryAnalyticManager> discoveryAnalyticManagerProvider, Provider<CoreODTMultiplierManager> odtMultiplierManagerProvider) {
        this.managerProvider = managerProvider;
        this.configManagerProvider = configManagerProvider;
        this.analyticsManagerProvider = analyticsManagerProvider;
        this.discoveryAnalyticManagerProvider = discoveryAnalyticManagerProvider;
        this.odtMultiplierManagerProvider = odtMultiplierManagerProvider;
    }

    public static MembersInjector<VMStockDiscoveryTrend> create(Provider<DiscoveryManager> managerProvider, Provider<ConfigManager> configManagerProvider, Provider<AnalyticsManager> analyticsManagerProvider, Provider<DiscoveryAnalyticManager> discoveryAnalyticManagerProvider, Provider<CoreODTMultiplierManager> odtMultiplierManagerProvider) {
        // Thin wrapper that keeps the constructor's argument order.
        return new VMStockDiscoveryTrend_MembersInjector(managerProvider, configManagerProvider, analyticsManagerProvider, discoveryAnalyticManagerProvider, odtMultiplierManagerProvider);
    }

    @Override
    public void injectMembers(VMStockDiscoveryTrend instance) {
        // Runs the five setters in field order; if any get() throws, the fields after it are left
        // untouched.
        injectManager(instance, managerProvider.get());
        injectConfigManager(instance, configManagerProvider.get());
        injectAnalyticsManager(instance, analyticsManagerProvider.get());
        injectDiscoveryAnalyticManager(instance, discoveryAnalyticManagerProvider.get());
        injectOdtMultiplierManager(instance, odtMultiplierManagerProvider.get());
    }

    public static void injectManager(VMStockDiscoveryTrend instance, DiscoveryManager manager) {
        // Each setter is a plain assignment, so the target field needs package visibility, and a
        // repeat call simply overwrites it.
        instance.manager = manager;
    }

    public static void injectConfigManager(VMStockDiscoveryTrend instance, ConfigManager configManager) {
        instance.configManager = configManager;
    }

    public static void injectAnalyticsManager(VMStockDiscoveryTrend instance, AnalyticsManager analyticsManager) {
        instance.analyticsManager = analyticsManager;
    }

    public static void injectDiscoveryAnalyticManager(VMStockDiscoveryTrend instance, DiscoveryAnalyticManager discoveryAnalyticManager) {
        instance.discoveryAnalyticManager = discoveryAnalyticManager;
    }

    /**
     * This setter has no counterpart in the market index and sector injectors. It shares its type
     * with the category injector's multiplier field.
     */
    public static void injectOdtMultiplierManager(VMStockDiscoveryTrend instance, CoreODTMultiplierManager odtMultiplierManager) {
        instance.odtMultiplierManager = odtMultiplierManager;
    }
}
