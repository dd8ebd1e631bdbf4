/*
 * Sets the presenter field of an AGuruInfo object through Dagger's MembersInjector, taking the
 * PGuruInfo from a stored provider at the moment of injection.
 */
package sen.com.fund.pages.guruInfo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AGuruInfo_MembersInjector implements MembersInjector<AGuruInfo> {
    private final Provider<PGuruInfo> presenterProvider;

    public AGuruInfo_MembersInjector(Provider<PGuruInfo> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<AGuruInfo> create(Provider<PGuruInfo> presenterProvider) {
        return new AGuruInfo_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(AGuruInfo instance) {
        // The provider is asked on every call, so what gets assigned depends on that provider's
        // own scoping.
        injectPresenter(instance, presenterProvider.get());
    }

    public static void injectPresenter(AGuruInfo instance, PGuruInfo presenter) {
        instance.presenter = presenter;
    }
}
