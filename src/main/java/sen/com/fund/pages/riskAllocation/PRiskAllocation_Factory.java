/*
 * Builds PRiskAllocation objects for Dagger from a provider of the concrete FundManagerImpl type;
 * get() resolves the manager and forwards it to newInstance, which calls the constructor.
 */
package sen.com.fund.pages.riskAllocation;

import dagger.internal.Factory;

import id.co.brasaren.core.fund.manager.FundManagerImpl;

import javax.inject.Provider;

public final class PRiskAllocation_Factory implements Factory<PRiskAllocation> {
    private final Provider<FundManagerImpl> managerProvider;

    public PRiskAllocation_Factory(Provider<FundManagerImpl> managerProvider) {
        this.managerProvider = managerProvider;
    }

    @Override
    public PRiskAllocation get() {
        return newInstance(managerProvider.get());
    }

    public static PRiskAllocation_Factory create(Provider<FundManagerImpl> managerProvider) {
        return new PRiskAllocation_Factory(managerProvider);
    }

    public static PRiskAllocation newInstance(FundManagerImpl manager) {
        // The parameter type must match the PRiskAllocation constructor, so changing that
        // constructor means changing this method and the provider type with it.
        return new PRiskAllocation(manager);
    }
}
