/*
 * Injects a PGuruPickFund into the presenter field of an AGuruPickFund; the injector keeps only
 * the provider, resolves it once per injectMembers call, and then writes the field through
 * injectPresenter.
 */
package sen.com.fund.pages.guruPickFund;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AGuruPickFund_MembersInjector implements MembersInjector<AGuruPickFund> {
    private final Provider<PGuruPickFund> presenterProvider;

    public AGuruPickFund_MembersInjector(Provider<PGuruPickFund> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<AGuruPickFund> create(Provider<PGuruPickFund> presenterProvider) {
        return new AGuruPickFund_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(AGuruPickFund instance) {
        injectPresenter(instance, presenterProvider.get());
    }

    public static void injectPresenter(AGuruPickFund instance, PGuruPickFund presenter) {
        // A null instance fails here with a NullPointerException; a null presenter is stored as
        // is.
        instance.presenter = presenter;
    }
}
