/*
 * Gives CoinBonusHistoryActivity its CoinBonusHistoryPresenter. create wraps the constructor, and
 * injectMembers fetches a presenter from the stored provider each time it runs, then assigns it
 * through injectPresenter.
 */
package sen.com.coin.pages.coinBonusHistory;

import dagger.MembersInjector;


import javax.inject.Provider;

/**
 * Sets CoinBonusHistoryActivity's injected fields from their providers each time members are injected.
 */
public final class CoinBonusHistoryActivity_MembersInjector implements MembersInjector<CoinBonusHistoryActivity> {

    private final Provider<CoinBonusHistoryPresenter> presenterProvider;

    public CoinBonusHistoryActivity_MembersInjector(Provider<CoinBonusHistoryPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<CoinBonusHistoryActivity> create(Provider<CoinBonusHistoryPresenter> presenterProvider) {
        return new CoinBonusHistoryActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(CoinBonusHistoryActivity instance) {
        // Calling injectMembers twice calls get() twice and overwrites the field with the second
        // result.
        injectPresenter(instance, presenterProvider.get());
    }

    public static void injectPresenter(CoinBonusHistoryActivity instance, CoinBonusHistoryPresenter presenter) {
        instance.presenter = presenter;
    }
}
