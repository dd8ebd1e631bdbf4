/*
 * Fills the presenter field of an ARiskAllocation with a PRiskAllocation for Dagger; injectMembers
 * resolves the stored provider and passes the result to the static injectPresenter, which callers
 * may also use directly with their own presenter.
 */
package sen.com.fund.pages.riskAllocation;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ARiskAllocation_MembersInjector implements MembersInjector<ARiskAllocation> {
    private final Provider<PRiskAllocation> presenterProvider;

    public ARiskAllocation_MembersInjector(Provider<PRiskAllocation> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<ARiskAllocation> create(Provider<PRiskAllocation> presenterProvider) {
        return new ARiskAllocation_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(ARiskAllocation instance) {
        injectPresenter(instance, presenterProvider.get());
    }

    public static void injectPresenter(ARiskAllocation instance, PRiskAllocation presenter) {
        // Any presenter already set is overwritten.
        instance.presenter = presenter;
    }
}
