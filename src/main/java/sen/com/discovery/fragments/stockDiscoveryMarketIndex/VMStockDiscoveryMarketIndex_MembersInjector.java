/*
 * Dagger members injector for VMStockDiscoveryMarketIndex covering three fields: the discovery
 * manager, the analytics manager and the discovery analytics manager. The providers are kept from
 * construction and only asked for values inside injectMembers, which hands each value to its
 * static setter.
 */
package sen.com.discovery.fragments.stockDiscoveryMarketIndex;

import dagger.MembersInjector;

import id.co.brasaren.base.analytics.manager.AnalyticsManager;
import id.co.brasaren.core.discovery.manager.DiscoveryAnalyticManager;
import id.co.brasaren.core.discovery.manager.DiscoveryManager;

import javax.inject.Provider;

/**
 * Sets VMStockDiscoveryMarketIndex's injected fields from their providers each time members are injected.
 */
public final class VMStockDiscoveryMarketIndex_MembersInjector implements MembersInjector<VMStockDiscoveryMarketIndex> {

    /**
     * Providers are stored unresolved, and each injectMembers call asks them again. Whether the
     * view model shares instances with others therefore depends on the providers' bindings, not on
     * this class.
     */
    private final Provider<DiscoveryManager> managerProvider;
    private final Provider<AnalyticsManager> analyticsManagerProvider;
    private final Provider<DiscoveryAnalyticManager> discoveryAnalyticManagerProvider;

    public VMStockDiscoveryMarketIndex_MembersInjector(Provider<DiscoveryManager> managerProvider, Provider<AnalyticsManager> analyticsManagerProvider, Provider<DiscoveryAnalyticManager> discoveryAnalyticManagerProvider) {
        this.managerProvider = managerProvider;
        this.analyticsManagerProvider = analyticsManagerProvider;
        this.discoveryAnalyticManagerProvider = discoveryAnalyticManagerProvider;
    }

    public static MembersInjector<VMStockDiscoveryMarketIndex> create(Provider<DiscoveryManager> managerProvider, Provider<AnalyticsManager> analyticsManagerProvider, Provider<DiscoveryAnalyticManager> discoveryAnalyticManagerProvider) {
        // Forwards to the constructor with the arguments in the same order.
        return new VMStockDiscoveryMarketIndex_MembersInjector(managerProvider, analyticsManagerProvider, discoveryAnalyticManagerProvider);
    }

    @Override
    public void injectMembers(VMStockDiscoveryMarketIndex instance) {
        // Assignment order is manager, then analytics, then discovery analytics; a throwing get()
        // leaves the later fields unset.
        injectManager(instance, managerProvider.get());
        injectAnalyticsManager(instance, analyticsManagerProvider.get());
        injectDiscoveryAnalyticManager(instance, discoveryAnalyticManagerProvider.get());
    }

    public static void injectManager(VMStockDiscoveryMarketIndex instance, DiscoveryManager manager) {
        // Direct field write, so the field must stay non-private and within reach of this package.
        instance.manager = manager;
    }

    public static void injectAnalyticsManager(VMStockDiscoveryMarketIndex instance, AnalyticsManager analyticsManager) {
        instance.analyticsManager = analyticsManager;
    }

    public static void injectDiscoveryAnalyticManager(VMStockDiscoveryMarketIndex instance, DiscoveryAnalyticManager discoveryAnalyticManager) {
        instance.discoveryAnalyticManager = discoveryAnalyticManager;
    }
}
