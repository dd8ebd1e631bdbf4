/*
 * Builds PSimulationDetails objects for Dagger from two providers, a FundManagerImpl and an
 * AnalyticsManager; get() resolves both and passes them to newInstance, which forwards them to the
 * constructor in the same order.
 */
package sen.com.fund.pages.simulationDetails;

import dagger.internal.Factory;

import id.co.brasaren.base.analytics.manager.AnalyticsManager;
import id.co.brasaren.core.fund.manager.FundManagerImpl;

import javax.inject.Provider;

public final class PSimulationDetails_Factory implements Factory<PSimulationDetails> {
    private final Provider<FundManagerImpl> managerProvider;
    /**
     * This is held as a provider rather than a resolved value, so the analytics manager is only
     * looked up when a presenter is built.
     */
    private final Provider<AnalyticsManager> analyticsManagerProvider;

    public PSimulationDetails_Factory(Provider<FundManagerImpl> managerProvider,
                                      Provider<AnalyticsManager> analyticsManagerProvider) {
        this.managerProvider = managerProvider;
        this.analyticsManagerProvider = analyticsManagerProvider;
    }

    @Override
    public PSimulationDetails get() {
        // Java evaluates arguments left to right, so the fund manager is resolved before the
        // analytics manager.
        return newInstance(managerProvider.get(), analyticsManagerProvider.get());
    }

    public static PSimulationDetails_Factory create(Provider<FundManagerImpl> managerProvider,
                                                    Provider<AnalyticsManager> analyticsManagerProvider) {
        return new PSimulationDetails_Factory(managerProvider, analyticsManagerProvider);
    }

    public static PSimulationDetails newInstance(FundManagerImpl manager,
                                                 AnalyticsManager analyticsManager) {
        return new PSimulationDetails(manager, analyticsManager);
    }
}
