/*
 * Supplies PGuruLanding objects to Dagger by wrapping a GuruManager provider; get() resolves the
 * manager and delegates to newInstance, which can also be used on its own with a manager already
 * in hand.
 */
package sen.com.fund.pages.guruLanding;

import dagger.internal.Factory;

import id.co.brasaren.core.fund.manager.GuruManager;

import javax.inject.Provider;

public final class PGuruLanding_Factory implements Factory<PGuruLanding> {
    private final Provider<GuruManager> managerProvider;

    public PGuruLanding_Factory(Provider<GuruManager> managerProvider) {
        this.managerProvider = managerProvider;
    }

    @Override
    public PGuruLanding get() {
        return newInstance(managerProvider.get());
    }

    public static PGuruLanding_Factory create(Provider<GuruManager> managerProvider) {
        return new PGuruLanding_Factory(managerProvider);
    }

    public static PGuruLanding newInstance(GuruManager manager) {
        // A new presenter is built on every call; nothing is cached here.
        return new PGuruLanding(manager);
    }
}
