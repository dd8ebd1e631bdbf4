/*
 * Builds CoinRewardManager from a remote reward repository and the local coin repository. get()
 * pulls the remote value before the local one and passes both to newInstance. Apart from the two
 * providers, nothing is held between calls.
 */
package id.co.brasaren.core.coin.manager;

import dagger.internal.Factory;

import id.co.brasaren.core.coin.local.LocalCoinRepo;
import id.co.brasaren.core.coin.remote.coinReward.RemoteCoinRewardRepo;

import javax.inject.Provider;

/**
 * Supplies a new CoinRewardManager on each get(). This class holds only the providers and caches nothing.
 */
public final class CoinRewardManager_Factory implements Factory<CoinRewardManager> {
  /**
   * The remote side is typed to the RemoteCoinRewardRepo interface, so any binding of that
   * interface can be supplied.
   */
  private final Provider<RemoteCoinRewardRepo> remoteProvider;

  private final Provider<LocalCoinRepo> localProvider;

  public CoinRewardManager_Factory(Provider<RemoteCoinRewardRepo> remoteProvider,
      Provider<LocalCoinRepo> localProvider) {
    this.remoteProvider = remoteProvider;
    this.localProvider = localProvider;
  }

  @Override
  public CoinRewardManager get() {
    return newInstance(remoteProvider.get(), localProvider.get());
  }

  public static CoinRewardManager_Factory create(Provider<RemoteCoinRewardRepo> remoteProvider, Provider<LocalCoinRepo> localProvider) {
    return new CoinRewardManager_Factory(remoteProvider, localProvider);
  }

  public static CoinRewardManager newInstance(RemoteCoinRewardRepo remote, LocalCoinRepo local) {
    // Constructor call for use when both repositories are already at hand.
    return new CoinRewardManager(remote, local);
  }
}
