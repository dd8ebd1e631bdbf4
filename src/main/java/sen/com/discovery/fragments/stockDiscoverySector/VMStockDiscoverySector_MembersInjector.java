/*
 * Dagger members injector for VMStockDiscoverySector. It fills the same three manager fields as
 * the market index injector (discovery, analytics and discovery analytics). injectMembers reads
 * each stored provider and passes the value to a static setter.
 */
package sen.com.discovery.fragments.stockDiscoverySector;

import dagger.MembersInjector;

import id.co.brasaren.base.analytics.manager.AnalyticsManager;
import id.co.brasaren.core.discovery.manager.DiscoveryAnalyticManager;
import id.co.brasaren.core.discovery.manager.DiscoveryManager;

import javax.inject.Provider;

/**
 * Sets VMStockDiscoverySector's injected fields from their providers each time members are injected.
 */
public final class VMStockDiscoverySector_MembersInjector implements MembersInjector<VMStockDiscoverySector> {

    /**
     * No value is fetched here; each provider is read once per injectMembers call.
     */
    private final Provider<DiscoveryManager> managerProvider;
    private final Provider<AnalyticsManager> analyticsManagerProvider;
    private final Provider<DiscoveryAnalyticManager> discoveryAnalyticManagerProvider;

    /**
     * Keeps the providers as given, so a null one only shows up as a NullPointerException when
     * injectMembers calls get().
     */
    public VMStockDiscoverySector_MembersInjector(Provider<DiscoveryManager> managerProvider, Provider<AnalyticsManager> analyticsManagerProvider, Provider<DiscoveryAnalyticManager> discoveryAnalyticManagerProvider) {
        this.managerProvider = managerProvider;
        this.analyticsManagerProvider = analyticsManagerProvider;
        this.discoveryAnalyticManagerProvider = discoveryAnalyticManagerProvider;
    }

    public static MembersInjector<VMStockDiscoverySector> create(Provider<DiscoveryManager> managerProvider, Provider<AnalyticsManager> analyticsManagerProvider, Provider<DiscoveryAnalyticManager> discoveryAnalyticManagerProvider) {
        return new VMStockDiscoverySector_MembersInjector(managerProvider, analyticsManagerProvider, discoveryAnalyticManagerProvider);
    }

    @Override
    public void injectMembers(VMStockDiscoverySector instance) {
        // Each get() result goes straight to its setter, in field order. Nothing is cached between
        // calls, so injecting twice asks every provider again.
        injectManager(instance, managerProvider.get());
        injectAnalyticsManager(instance, analyticsManagerProvider.get());
        injectDiscoveryAnalyticManager(instance, discoveryAnalyticManagerProvider.get());
    }

    public static void injectManager(VMStockDiscoverySector instance, DiscoveryManager manager) {
        // One-line field writes that can be called without a provider, for example to set a single
        // manager directly.
        instance.manager = manager;
    }

    public static void injectAnalyticsManager(VMStockDiscoverySector instance, AnalyticsManager analyticsManager) {
        instance.analyticsManager = analyticsManager;
    }

    public static void injectDiscoveryAnalyticManager(VMStockDiscoverySector instance, DiscoveryAnalyticManager discoveryAnalyticManager) {
        instance.discoveryAnalyticManager = discoveryAnalyticManager;
    }
}
