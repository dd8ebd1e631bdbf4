/*
 * Pairs a remote coin data repository with the local coin repository to build a CoinDataManager.
 * get() reads the remote provider first, then the local one, and passes both to newInstance.
 */
package id.co.brasaren.core.coin.manager;

import dagger.internal.Factory;

import id.co.brasaren.core.coin.local.LocalCoinRepo;
import id.co.brasaren.core.coin.remote.coinData.RemoteCoinDataRepo;

import javax.inject.Provider;

/**
 * Supplies a new CoinDataManager on each get(). This class holds only the providers and caches nothing.
 */
public final class CoinDataManager_Factory implements Factory<CoinDataManager> {
  private final Provider<RemoteCoinDataRepo> remoteProvider;

  /**
   * The reward, setting and trading manager factories also take a Provider of LocalCoinRepo.
   * Whether they share one instance depends on that binding's scope.
   */
  private final Provider<LocalCoinRepo> localProvider;

  public CoinDataManager_Factory(Provider<RemoteCoinDataRepo> remoteProvider,
      Provider<LocalCoinRepo> localProvider) {
    this.remoteProvider = remoteProvider;
    this.localProvider = localProvider;
  }

  @Override
  public CoinDataManager get() {
    return newInstance(remoteProvider.get(), localProvider.get());
  }

  public static CoinDataManager_Factory create(Provider<RemoteCoinDataRepo> remoteProvider, Provider<LocalCoinRepo> localProvider) {
    return new CoinDataManager_Factory(remoteProvider, localProvider);
  }

  public static CoinDataManager newInstance(RemoteCoinDataRepo remote, LocalCoinRepo local) {
    // Constructor call in remote, local order, matching the constructor's parameters.
    return new CoinDataManager(remote, local);
  }
}
