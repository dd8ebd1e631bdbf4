/*
 * Sets a VMDiscoveryCalendar's DiscoveryManager, AnalyticsManager and DiscoveryAnalyticManager.
 * injectMembers reads each stored provider once and passes the value to a static setter that
 * assigns the field directly.
 */
package sen.com.discovery.fragments.discoveryCalendar;

import dagger.MembersInjector;

import id.co.brasaren.base.analytics.manager.AnalyticsManager;
import id.co.brasaren.core.discovery.manager.DiscoveryAnalyticManager;
import id.co.brasaren.core.discovery.manager.DiscoveryManager;

import javax.inject.Provider;

/**
 * Sets VMDiscoveryCalendar's injected fields from their providers each time members are injected.
 */
public final class VMDiscoveryCalendar_MembersInjector implements MembersInjector<VMDiscoveryCalendar> {

    /**
     * Stored unresolved: a manager is fetched from its provider only when injectMembers runs, so
     * each injection gets whatever the binding supplies at that point.
     */
    private final Provider<DiscoveryManager> managerProvider;
    private final Provider<AnalyticsManager> analyticsManagerProvider;
    private final Provider<DiscoveryAnalyticManager> discoveryAnalyticManagerProvider;

    public VMDiscoveryCalendar_MembersInjector(Provider<DiscoveryManager> managerProvider, Provider<AnalyticsManager> analyticsManagerProvider, Provider<DiscoveryAnalyticManager> discoveryAnalyticManagerProvider) {
        this.managerProvider = managerProvider;
        this.analyticsManagerProvider = analyticsManagerProvider;
        this.discoveryAnalyticManagerProvider = discoveryAnalyticManagerProvider;
    }

    public static MembersInjector<VMDiscoveryCalendar> create(Provider<DiscoveryManager> managerProvider, Provider<AnalyticsManager> analyticsManagerProvider, Provider<DiscoveryAnalyticManager> discoveryAnalyticManagerProvider) {
        return new VMDiscoveryCalendar_MembersInjector(managerProvider, analyticsManagerProvider, discoveryAnalyticManagerProvider);
    }

    /**
     * Repeat calls overwrite all three fields. If one get() throws, the fields before it in this
     * order are already set and the rest are not.
     */
    @Override
    public void injectMembers(VMDiscoveryCalendar instance) {
        injectManager(instance, managerProvider.get());
        injectAnalyticsManager(instance, analyticsManagerProvider.get());
        injectDiscoveryAnalyticManager(instance, discoveryAnalyticManagerProvider.get());
    }

    /**
     * The field written is named manager, not discoveryManager, so the view model refers to its
     * DiscoveryManager under that name.
     */
    public static void injectManager(VMDiscoveryCalendar instance, DiscoveryManager manager) {
        instance.manager = manager;
    }

    public static void injectAnalyticsManager(VMDiscoveryCalendar instance, AnalyticsManager analyticsManager) {
        instance.analyticsManager = analyticsManager;
    }

    /**
     * There is no null check, so a direct caller can set the field to null.
     */
    public static void injectDiscoveryAnalyticManager(VMDiscoveryCalendar instance, DiscoveryAnalyticManager discoveryAnalyticManager) {
        instance.discoveryAnalyticManager = discoveryAnalyticManager;
    }
}
