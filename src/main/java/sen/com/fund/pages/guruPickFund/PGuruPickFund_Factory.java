/*
 * Creates PGuruPickFund objects for Dagger from a GuruManager provider; get() resolves the manager
 * first and then builds the presenter through newInstance, which keeps construction in one static
 * place.
 */
package sen.com.fund.pages.guruPickFund;

import dagger.internal.Factory;

import id.co.brasaren.core.fund.manager.GuruManager;

import javax.inject.Provider;

public final class PGuruPickFund_Factory implements Factory<PGuruPickFund> {
    private final Provider<GuruManager> managerProvider;

    public PGuruPickFund_Factory(Provider<GuruManager> managerProvider) {
        this.managerProvider = managerProvider;
    }

    @Override
    public PGuruPickFund get() {
        // The manager is fetched before construction, so a provider that throws stops the
        // presenter from being built.
        return newInstance(managerProvider.get());
    }

    public static PGuruPickFund_Factory create(Provider<GuruManager> managerProvider) {
        return new PGuruPickFund_Factory(managerProvider);
    }

    public static PGuruPickFund newInstance(GuruManager manager) {
        return new PGuruPickFund(manager);
    }
}
