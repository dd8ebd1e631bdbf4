/*
 * Injector for VMCoinDiscoveryTopMarket with a single dependency: injectMembers asks the
 * CoinDataManager provider for a value and passes it to the static setter, which writes the
 * coinDataManager field.
 */
package sen.com.coin.fragments.coinDiscoveryTopMarket;

import dagger.MembersInjector;

import id.co.brasaren.core.coin.manager.CoinDataManager;

import javax.inject.Provider;

/**
 * Sets VMCoinDiscoveryTopMarket's injected fields from their providers each time members are injected.
 */
public final class VMCoinDiscoveryTopMarket_MembersInjector implements MembersInjector<VMCoinDiscoveryTopMarket> {

    private final Provider<CoinDataManager> coinDataManagerProvider;

    public VMCoinDiscoveryTopMarket_MembersInjector(Provider<CoinDataManager> coinDataManagerProvider) {
        this.coinDataManagerProvider = coinDataManagerProvider;
    }

    /**
     * Returns the interface type; the same as calling the constructor.
     */
    public static MembersInjector<VMCoinDiscoveryTopMarket> create(Provider<CoinDataManager> coinDataManagerProvider) {
        return new VMCoinDiscoveryTopMarket_MembersInjector(coinDataManagerProvider);
    }

    @Override
    public void injectMembers(VMCoinDiscoveryTopMarket instance) {
        injectCoinDataManager(instance, coinDataManagerProvider.get());
    }

    /**
     * Can be used on its own to set the field with a given manager; no null check is made.
     */
    public static void injectCoinDataManager(VMCoinDiscoveryTopMarket instance, CoinDataManager coinDataManager) {
        instance.coinDataManager = coinDataManager;
    }
}
