/*
 * Assigns a PGuruProgressList to the presenter field of an AGuruProgressList for Dagger; create
 * and the constructor only capture the provider, while injectMembers resolves it at injection time
 * and passes the write to injectPresenter.
 */
package sen.com.fund.pages.guruProgressList;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AGuruProgressList_MembersInjector implements MembersInjector<AGuruProgressList> {
    private final Provider<PGuruProgressList> presenterProvider;

    public AGuruProgressList_MembersInjector(Provider<PGuruProgressList> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<AGuruProgressList> create(
            Provider<PGuruProgressList> presenterProvider) {
        return new AGuruProgressList_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(AGuruProgressList instance) {
        // The provider is asked anew on each injection, not when the injector is constructed.
        injectPresenter(instance, presenterProvider.get());
    }

    public static void injectPresenter(AGuruProgressList instance, PGuruProgressList presenter) {
        instance.presenter = presenter;
    }
}
