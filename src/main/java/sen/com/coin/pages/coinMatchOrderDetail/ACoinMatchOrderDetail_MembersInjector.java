/*
 * Gives an ACoinMatchOrderDetail its PCoinMatchOrderDetail presenter. injectMembers asks the
 * single stored provider for one value and assigns it through the static injectPresenter.
 */
package sen.com.coin.pages.coinMatchOrderDetail;

import dagger.MembersInjector;


import javax.inject.Provider;

/**
 * Sets ACoinMatchOrderDetail's injected fields from their providers each time members are injected.
 */
public final class ACoinMatchOrderDetail_MembersInjector implements MembersInjector<ACoinMatchOrderDetail> {

    private final Provider<PCoinMatchOrderDetail> presenterProvider;

    public ACoinMatchOrderDetail_MembersInjector(Provider<PCoinMatchOrderDetail> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<ACoinMatchOrderDetail> create(Provider<PCoinMatchOrderDetail> presenterProvider) {
        return new ACoinMatchOrderDetail_MembersInjector(presenterProvider);
    }

    /**
     * A second call fetches the presenter again and overwrites the field. If the provider creates
     * a new one each time, the activity ends up holding a different presenter object.
     */
    @Override
    public void injectMembers(ACoinMatchOrderDetail instance) {
        injectPresenter(instance, presenterProvider.get());
    }

    public static void injectPresenter(ACoinMatchOrderDetail instance, PCoinMatchOrderDetail presenter) {
        instance.presenter = presenter;
    }
}
