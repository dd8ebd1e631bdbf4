/*
 * Injects a PSimulationDetails into the presenter field of an ASimulationDetails for Dagger; the
 * provider captured at construction is resolved on each injectMembers call, and injectPresenter
 * writes the result.
 */
package sen.com.fund.pages.simulationDetails;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ASimulationDetails_MembersInjector implements MembersInjector<ASimulationDetails> {
    private final Provider<PSimulationDetails> presenterProvider;

    public ASimulationDetails_MembersInjector(Provider<PSimulationDetails> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<ASimulationDetails> create(
            Provider<PSimulationDetails> presenterProvider) {
        return new ASimulationDetails_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(ASimulationDetails instance) {
        // Injecting the same object twice runs the provider twice, and the second result replaces
        // the first.
        injectPresenter(instance, presenterProvider.get());
    }

    public static void injectPresenter(ASimulationDetails instance, PSimulationDetails presenter) {
        instance.presenter = presenter;
    }
}
