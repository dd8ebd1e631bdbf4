/*
 * Sets the presenter field of an existing FCoinChart, taking a fresh value from presenterProvider
 * on each injectMembers call; injectPresenter writes the field directly, so that field cannot be
 * private.
 */
package sen.com.coin.fragments.coinChart;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FCoinChart_MembersInjector implements MembersInjector<FCoinChart> {

    private final Provider<PCoinChart> presenterProvider;

    public FCoinChart_MembersInjector(Provider<PCoinChart> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<FCoinChart> create(Provider<PCoinChart> presenterProvider) {
        return new FCoinChart_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(FCoinChart instance) {
        injectPresenter(instance, presenterProvider.get());
    }

    public static void injectPresenter(FCoinChart instance, PCoinChart presenter) {
        instance.presenter = presenter;
    }
}
