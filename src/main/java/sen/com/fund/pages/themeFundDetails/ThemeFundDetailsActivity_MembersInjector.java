/*
 * Injects a ThemeFundDetailsPresenter into the presenter field of a ThemeFundDetailsActivity
 * through Dagger's MembersInjector; injectMembers pulls the presenter from the stored provider and
 * hands it to injectPresenter, which writes the field.
 */
package sen.com.fund.pages.themeFundDetails;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ThemeFundDetailsActivity_MembersInjector
        implements MembersInjector<ThemeFundDetailsActivity> {
    private final Provider<ThemeFundDetailsPresenter> presenterProvider;

    public ThemeFundDetailsActivity_MembersInjector(
            Provider<ThemeFundDetailsPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<ThemeFundDetailsActivity> create(
            Provider<ThemeFundDetailsPresenter> presenterProvider) {
        return new ThemeFundDetailsActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(ThemeFundDetailsActivity instance) {
        injectPresenter(instance, presenterProvider.get());
    }

    public static void injectPresenter(ThemeFundDetailsActivity instance,
            ThemeFundDetailsPresenter presenter) {
        // This needs presenter to be a non-private field reachable from this package, or the
        // assignment does not compile.
        instance.presenter = presenter;
    }
}
