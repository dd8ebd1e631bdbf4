/*
 * Gives an ACoinPortfolioShare its PCoinPortfolioShare presenter by reading one value from the
 * stored provider and assigning it through the static injectPresenter.
 */
package sen.com.coin.pages.coinPortfolioShare;

import dagger.MembersInjector;


import javax.inject.Provider;

/**
 * Sets ACoinPortfolioShare's injected fields from their providers each time members are injected.
 */
public final class ACoinPortfolioShare_MembersInjector implements MembersInjector<ACoinPortfolioShare> {

    private final Provider<PCoinPortfolioShare> presenterProvider;

    public ACoinPortfolioShare_MembersInjector(Provider<PCoinPortfolioShare> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<ACoinPortfolioShare> create(Provider<PCoinPortfolioShare> presenterProvider) {
        return new ACoinPortfolioShare_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(ACoinPortfolioShare instance) {
        injectPresenter(instance, presenterProvider.get());
    }

    /**
     * Assigns directly with no null check; it can be called on its own to set the presenter
     * without any provider.
     */
    public static void injectPresenter(ACoinPortfolioShare instance, PCoinPortfolioShare presenter) {
        instance.presenter = presenter;
    }
}
