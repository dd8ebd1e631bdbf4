/*
 * Turns CoreCoinModule.provideRemoteCoinDataRepo into a Dagger Factory. Construction or create
 * stores the module and the implementation's provider, and get() resolves one implementation and
 * routes it through the module method.
 */
package id.co.brasaren.core.coin.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import id.co.brasaren.core.coin.remote.coinData.RemoteCoinDataRepo;
import id.co.brasaren.core.coin.remote.coinData.RemoteCoinDataRepoImpl;

import javax.inject.Provider;

/**
 * Exposes RemoteCoinDataRepoImpl under the RemoteCoinDataRepo interface through CoreCoinModule.provideRemoteCoinDataRepo.
 */
public final class CoreCoinModule_ProvideRemoteCoinDataRepoFactory implements Factory<RemoteCoinDataRepo> {
  private final CoreCoinModule module;

  private final Provider<RemoteCoinDataRepoImpl> remoteCoinDataRepoImplProvider;

  public CoreCoinModule_ProvideRemoteCoinDataRepoFactory(CoreCoinModule module, Provider<RemoteCoinDataRepoImpl> remoteCoinDataRepoImplProvider) {
    this.module = module;
    this.remoteCoinDataRepoImplProvider = remoteCoinDataRepoImplProvider;
  }

  @Override
  public RemoteCoinDataRepo get() {
    // No result is cached here; every call goes back to remoteCoinDataRepoImplProvider, so
    // repeated calls share an instance only if that provider does.
    return provideRemoteCoinDataRepo(module, remoteCoinDataRepoImplProvider.get());
  }

  public static CoreCoinModule_ProvideRemoteCoinDataRepoFactory create(CoreCoinModule module, Provider<RemoteCoinDataRepoImpl> remoteCoinDataRepoImplProvider) {
    return new CoreCoinModule_ProvideRemoteCoinDataRepoFactory(module, remoteCoinDataRepoImplProvider);
  }

  public static RemoteCoinDataRepo provideRemoteCoinDataRepo(CoreCoinModule instance, RemoteCoinDataRepoImpl remoteCoinDataRepoImpl) {
    // A null from the module method is rejected with a NullPointerException rather than injected.
    return Preconditions.checkNotNullFromProvides(instance.provideRemoteCoinDataRepo(remoteCoinDataRepoImpl));
  }
}
