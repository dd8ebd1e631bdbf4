/*
 * Dagger members injector for the ACurrencyCommodity activity. injectMembers takes one
 * PCurrencyCommodity from its provider, and injectPresenter stores it in the activity's presenter
 * field. The FCurrencyCommodity injector uses the same presenter type.
 */
package sen.com.discovery.pages.currencyCommodity;

import dagger.MembersInjector;


import javax.inject.Provider;

/**
 * Sets ACurrencyCommodity's injected fields from their providers each time members are injected.
 */
public final class ACurrencyCommodity_MembersInjector implements MembersInjector<ACurrencyCommodity> {

    private final Provider<PCurrencyCommodity> presenterProvider;

    public ACurrencyCommodity_MembersInjector(Provider<PCurrencyCommodity> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<ACurrencyCommodity> create(Provider<PCurrencyCommodity> presenterProvider) {
        return new ACurrencyCommodity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(ACurrencyCommodity instance) {
        injectPresenter(instance, presenterProvider.get());
    }

    public static void injectPresenter(ACurrencyCommodity instance, PCurrencyCommodity presenter) {
        // Direct assignment, so the presenter field must not be private, and a repeat call
        // replaces it.
        instance.presenter = presenter;
    }
}
