/*
 * Gives ACoinBankPicker its PCoinBankPicker presenter: the constructor stores the provider,
 * injectMembers queries it on each call, and the result goes through injectPresenter.
 */
package sen.com.coin.pages.coinBankPicker;

import dagger.MembersInjector;


import javax.inject.Provider;

/**
 * Sets ACoinBankPicker's injected fields from their providers each time members are injected.
 */
public final class ACoinBankPicker_MembersInjector implements MembersInjector<ACoinBankPicker> {

    private final Provider<PCoinBankPicker> presenterProvider;

    public ACoinBankPicker_MembersInjector(Provider<PCoinBankPicker> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<ACoinBankPicker> create(Provider<PCoinBankPicker> presenterProvider) {
        return new ACoinBankPicker_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(ACoinBankPicker instance) {
        injectPresenter(instance, presenterProvider.get());
    }

    /**
     * Plain field write: no null check, and the presenter field must be non-private and visible
     * from this package.
     */
    public static void injectPresenter(ACoinBankPicker instance, PCoinBankPicker presenter) {
        instance.presenter = presenter;
    }
}
