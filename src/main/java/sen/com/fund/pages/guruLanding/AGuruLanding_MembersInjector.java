/*
 * Fills in the presenter field of an AGuruLanding object for Dagger; injectMembers fetches a
 * PGuruLanding from the provider held since construction and hands it to injectPresenter, which
 * does the actual field write.
 */
package sen.com.fund.pages.guruLanding;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AGuruLanding_MembersInjector implements MembersInjector<AGuruLanding> {
    private final Provider<PGuruLanding> presenterProvider;

    public AGuruLanding_MembersInjector(Provider<PGuruLanding> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<AGuruLanding> create(Provider<PGuruLanding> presenterProvider) {
        return new AGuruLanding_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(AGuruLanding instance) {
        injectPresenter(instance, presenterProvider.get());
    }

    public static void injectPresenter(AGuruLanding instance, PGuruLanding presenter) {
        // This is a direct field write, so presenter must stay visible to this package.
        instance.presenter = presenter;
    }
}
