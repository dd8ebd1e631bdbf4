/*
 * Produces PGuruProgressList objects for Dagger; the factory holds only a GuruManager provider,
 * and get() resolves it and calls newInstance, which runs the constructor with that manager.
 */
package sen.com.fund.pages.guruProgressList;

import dagger.internal.Factory;

import id.co.brasaren.core.fund.manager.GuruManager;

import javax.inject.Provider;

public final class PGuruProgressList_Factory implements Factory<PGuruProgressList> {
    private final Provider<GuruManager> managerProvider;

    public PGuruProgressList_Factory(Provider<GuruManager> managerProvider) {
        this.managerProvider = managerProvider;
    }

    @Override
    public PGuruProgressList get() {
        // Resolving the provider here rather than in the constructor delays the manager lookup
        // until a presenter is actually requested.
        return newInstance(managerProvider.get());
    }

    public static PGuruProgressList_Factory create(Provider<GuruManager> managerProvider) {
        return new PGuruProgressList_Factory(managerProvider);
    }

    public static PGuruProgressList newInstance(GuruManager manager) {
        return new PGuruProgressList(manager);
    }
}
