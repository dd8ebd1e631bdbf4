/*
 * Builds CoinTradingManager from a remote trading repository and the local coin repository. Each
 * get() resolves both providers, remote first, and passes them to newInstance, so no two calls
 * return the same manager.
 */
package id.co.brasaren.core.coin.manager;

import dagger.internal.Factory;

import id.co.brasaren.core.coin.local.LocalCoinRepo;
import id.co.brasaren.core.coin.remote.coinTrading.RemoteCoinTradingRepo;

import javax.inject.Provider;

/**
 * Builds a CoinTradingManager from its providers on each get().
 */
public final class CoinTradingManager_Factory implements Factory<CoinTradingManager> {
  private final Provider<RemoteCoinTradingRepo> remoteProvider;

  /**
   * Same LocalCoinRepo type that the other manager factories in this package take.
   */
  private final Provider<LocalCoinRepo> localProvider;

  public CoinTradingManager_Factory(Provider<RemoteCoinTradingRepo> remoteProvider,
      Provider<LocalCoinRepo> localProvider) {
    this.remoteProvider = remoteProvider;
    this.localProvider = localProvider;
  }

  @Override
  public CoinTradingManager get() {
    return newInstance(remoteProvider.get(), localProvider.get());
  }

  public static CoinTradingManager_Factory create(Provider<RemoteCoinTradingRepo> remoteProvider, Provider<LocalCoinRepo> localProvider) {
    return new CoinTradingManager_Factory(remoteProvider, localProvider);
  }

  public static CoinTradingManager newInstance(RemoteCoinTradingRepo remote, LocalCoinRepo local) {
    // Constructor call with the remote repository first, then the local one.
    return new CoinTradingManager(remote, local);
  }
}
