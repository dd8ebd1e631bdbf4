/*
 * Gives VMCoinTechnicalAnalysis its coinDataManager: injectMembers resolves the held
 * CoinDataManager provider at call time and hands the result to injectCoinDataManager, which
 * assigns it directly.
 */
package sen.com.coin.fragments.coinTechnicalAnalysis;

import dagger.MembersInjector;

import id.co.brasaren.core.coin.manager.CoinDataManager;

import javax.inject.Provider;

/**
 * Sets VMCoinTechnicalAnalysis's injected fields from their providers each time members are injected.
 */
public final class VMCoinTechnicalAnalysis_MembersInjector implements MembersInjector<VMCoinTechnicalAnalysis> {

    /**
     * Kept as a provider, so nothing is resolved until injection runs.
     */
    private final Provider<CoinDataManager> coinDataManagerProvider;

    public VMCoinTechnicalAnalysis_MembersInjector(Provider<CoinDataManager> coinDataManagerProvider) {
        this.coinDataManagerProvider = coinDataManagerProvider;
    }

    public static MembersInjector<VMCoinTechnicalAnalysis> create(Provider<CoinDataManager> coinDataManagerProvider) {
        return new VMCoinTechnicalAnalysis_MembersInjector(coinDataManagerProvider);
    }

    @Override
    public void injectMembers(VMCoinTechnicalAnalysis instance) {
        injectCoinDataManager(instance, coinDataManagerProvider.get());
    }

    /**
     * Assigns directly, so the field must be non-private and reachable from this package.
     */
    public static void injectCoinDataManager(VMCoinTechnicalAnalysis instance, CoinDataManager coinDataManager) {
        instance.coinDataManager = coinDataManager;
    }
}
