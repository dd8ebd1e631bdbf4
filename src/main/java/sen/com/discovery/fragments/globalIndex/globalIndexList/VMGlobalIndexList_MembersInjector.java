/*
 * Sets the manager field of a VMGlobalIndexList with a DiscoveryManager read from the stored
 * provider on each injectMembers call.
 */
package sen.com.discovery.fragments.globalIndex.globalIndexList;

import dagger.MembersInjector;

import id.co.brasaren.core.discovery.manager.DiscoveryManager;

import javax.inject.Provider;

/**
 * Sets VMGlobalIndexList's injected fields from their providers each time members are injected.
 */
public final class VMGlobalIndexList_MembersInjector implements MembersInjector<VMGlobalIndexList> {

    private final Provider<DiscoveryManager> managerProvider;

    public VMGlobalIndexList_MembersInjector(Provider<DiscoveryManager> managerProvider) {
        this.managerProvider = managerProvider;
    }

    public static MembersInjector<VMGlobalIndexList> create(Provider<DiscoveryManager> managerProvider) {
        return new VMGlobalIndexList_MembersInjector(managerProvider);
    }

    @Override
    public void injectMembers(VMGlobalIndexList instance) {
        injectManager(instance, managerProvider.get());
    }

    /**
     * Assigns directly with no check, so a caller can supply any DiscoveryManager, including null,
     * without a provider; repeated injection overwrites it.
     */
    public static void injectManager(VMGlobalIndexList instance, DiscoveryManager manager) {
        instance.manager = manager;
    }
}
