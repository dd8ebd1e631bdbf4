/*
 * Dagger members injector for VMIndexDetails, with a single DiscoveryManager provider. The
 * provider is read in injectMembers and its value is written to the manager field through
 * injectManager.
 */
package sen.com.discovery.pages.indexDetails;

import dagger.MembersInjector;

import id.co.brasaren.core.discovery.manager.DiscoveryManager;

import javax.inject.Provider;

/**
 * Sets VMIndexDetails's injected fields from their providers each time members are injected.
 */
public final class VMIndexDetails_MembersInjector implements MembersInjector<VMIndexDetails> {

    private final Provider<DiscoveryManager> managerProvider;

    public VMIndexDetails_MembersInjector(Provider<DiscoveryManager> managerProvider) {
        this.managerProvider = managerProvider;
    }

    public static MembersInjector<VMIndexDetails> create(Provider<DiscoveryManager> managerProvider) {
        return new VMIndexDetails_MembersInjector(managerProvider);
    }

    @Override
    public void injectMembers(VMIndexDetails instance) {
        // Calls get() on every injection rather than caching the manager in this class.
        injectManager(instance, managerProvider.get());
    }

    public static void injectManager(VMIndexDetails instance, DiscoveryManager manager) {
        instance.manager = manager;
    }
}
