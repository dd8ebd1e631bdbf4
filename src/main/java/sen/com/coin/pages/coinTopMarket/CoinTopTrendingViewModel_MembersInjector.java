/*
 * Sets the coinDataManager field of a CoinTopTrendingViewModel. The provider stored at
 * construction is read once per injectMembers call, and its value is assigned through the static
 * setter.
 */
package sen.com.coin.pages.coinTopMarket;

import dagger.MembersInjector;

import id.co.brasaren.core.coin.manager.CoinDataManager;

import javax.inject.Provider;

/**
 * Sets CoinTopTrendingViewModel's injected fields from their providers each time members are injected.
 */
public final class CoinTopTrendingViewModel_MembersInjector implements MembersInjector<CoinTopTrendingViewModel> {

    private final Provider<CoinDataManager> coinDataManagerProvider;

    public CoinTopTrendingViewModel_MembersInjector(Provider<CoinDataManager> coinDataManagerProvider) {
        this.coinDataManagerProvider = coinDataManagerProvider;
    }

    public static MembersInjector<CoinTopTrendingViewModel> create(Provider<CoinDataManager> coinDataManagerProvider) {
        return new CoinTopTrendingViewModel_MembersInjector(coinDataManagerProvider);
    }

    /**
     * This injector does not set coinDataManager until injectMembers is called, and each later
     * call overwrites it with a new get() result.
     */
    @Override
    public void injectMembers(CoinTopTrendingViewModel instance) {
        injectCoinDataManager(instance, coinDataManagerProvider.get());
    }

    public static void injectCoinDataManager(CoinTopTrendingViewModel instance, CoinDataManager coinDataManager) {
        instance.coinDataManager = coinDataManager;
    }
}
