/*
 * Builds CoinSettingManager from a remote setting repository and the local coin repository. get()
 * resolves both providers on every call, remote first, and returns a new manager through
 * newInstance.
 */
package id.co.brasaren.core.coin.manager;

import dagger.internal.Factory;

import id.co.brasaren.core.coin.local.LocalCoinRepo;
import id.co.brasaren.core.coin.remote.coinSetting.RemoteCoinSettingRepo;

import javax.inject.Provider;

/**
 * Supplies a new CoinSettingManager on each get(). This class holds only the providers and caches nothing.
 */
public final class CoinSettingManager_Factory implements Factory<CoinSettingManager> {
  /**
   * Supplies the RemoteCoinSettingRepo binding. If this provider throws, get() fails before the
   * local provider is asked.
   */
  private final Provider<RemoteCoinSettingRepo> remoteProvider;

  private final Provider<LocalCoinRepo> localProvider;

  public CoinSettingManager_Factory(Provider<RemoteCoinSettingRepo> remoteProvider,
      Provider<LocalCoinRepo> localProvider) {
    this.remoteProvider = remoteProvider;
    this.localProvider = localProvider;
  }

  @Override
  public CoinSettingManager get() {
    return newInstance(remoteProvider.get(), localProvider.get());
  }

  public static CoinSettingManager_Factory create(Provider<RemoteCoinSettingRepo> remoteProvider, Provider<LocalCoinRepo> localProvider) {
    return new CoinSettingManager_Factory(remoteProvider, localProvider);
  }

  public static CoinSettingManager newInstance(RemoteCoinSettingRepo remote, LocalCoinRepo local) {
    // Plain constructor call for callers that already hold both repositories.
    return new CoinSettingManager(remote, local);
  }
}
