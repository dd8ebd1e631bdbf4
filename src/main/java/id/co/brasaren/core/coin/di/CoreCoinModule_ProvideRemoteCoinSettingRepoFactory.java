/*
 * Connects RemoteCoinSettingRepo to its implementation for Dagger. create or the constructor
 * stores CoreCoinModule and the implementation provider, and each get() resolves an implementation
 * and passes it through CoreCoinModule.provideRemoteCoinSettingRepo. The static form of that call
 * accepts a module and an implementation directly.
 */
package id.co.brasaren.core.coin.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import id.co.brasaren.core.coin.remote.coinSetting.RemoteCoinSettingRepo;
import id.co.brasaren.core.coin.remote.coinSetting.RemoteCoinSettingRepoImpl;

import javax.inject.Provider;

/**
 * Exposes RemoteCoinSettingRepoImpl under the RemoteCoinSettingRepo interface through CoreCoinModule.provideRemoteCoinSettingRepo, so consumers depend only on the interface type.
 */
public final class CoreCoinModule_ProvideRemoteCoinSettingRepoFactory implements Factory<RemoteCoinSettingRepo> {
  private final CoreCoinModule module;

  private final Provider<RemoteCoinSettingRepoImpl> remoteCoinSettingRepoImplProvider;

  public CoreCoinModule_ProvideRemoteCoinSettingRepoFactory(CoreCoinModule module, Provider<RemoteCoinSettingRepoImpl> remoteCoinSettingRepoImplProvider) {
    this.module = module;
    this.remoteCoinSettingRepoImplProvider = remoteCoinSettingRepoImplProvider;
  }

  @Override
  public RemoteCoinSettingRepo get() {
    // The implementation is fetched from the provider at this moment, so nothing is resolved until
    // the binding is first requested.
    return provideRemoteCoinSettingRepo(module, remoteCoinSettingRepoImplProvider.get());
  }

  public static CoreCoinModule_ProvideRemoteCoinSettingRepoFactory create(CoreCoinModule module, Provider<RemoteCoinSettingRepoImpl> remoteCoinSettingRepoImplProvider) {
    return new CoreCoinModule_ProvideRemoteCoinSettingRepoFactory(module, remoteCoinSettingRepoImplProvider);
  }

  public static RemoteCoinSettingRepo provideRemoteCoinSettingRepo(CoreCoinModule instance, RemoteCoinSettingRepoImpl remoteCoinSettingRepoImpl) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideRemoteCoinSettingRepo(remoteCoinSettingRepoImpl));
  }
}
