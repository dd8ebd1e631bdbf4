/*
 * Dagger members injector for FCurrencyCommodity. The stored PCurrencyCommodity provider is read
 * in injectMembers, and the value goes to the fragment's presenter field through injectPresenter.
 */
package sen.com.discovery.pages.currencyCommodity;

import dagger.MembersInjector;


import javax.inject.Provider;

/**
 * Sets FCurrencyCommodity's injected fields from their providers each time members are injected.
 */
public final class FCurrencyCommodity_MembersInjector implements MembersInjector<FCurrencyCommodity> {

    /**
     * Same presenter type as the ACurrencyCommodity injector. Whether the activity and fragment
     * share one instance depends on the binding's scope, not on this class.
     */
    private final Provider<PCurrencyCommodity> presenterProvider;

    public FCurrencyCommodity_MembersInjector(Provider<PCurrencyCommodity> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<FCurrencyCommodity> create(Provider<PCurrencyCommodity> presenterProvider) {
        return new FCurrencyCommodity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(FCurrencyCommodity instance) {
        injectPresenter(instance, presenterProvider.get());
    }

    public static void injectPresenter(FCurrencyCommodity instance, PCurrencyCommodity presenter) {
        instance.presenter = presenter;
    }
}
