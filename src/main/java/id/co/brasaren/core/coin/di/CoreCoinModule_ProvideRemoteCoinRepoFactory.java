/*
 * Dagger factory behind the RemoteCoinRepo binding. get() obtains a RemoteCoinRepoImpl from the
 * stored provider and lets CoreCoinModule.provideRemoteCoinRepo return the object exposed for the
 * interface. create is the static constructor path, and the static provideRemoteCoinRepo performs
 * the same step for a given module and implementation.
 */
package id.co.brasaren.core.coin.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import id.co.brasaren.core.coin.remote.RemoteCoinRepo;
import id.co.brasaren.core.coin.remote.RemoteCoinRepoImpl;

import javax.inject.Provider;

/**
 * Exposes RemoteCoinRepoImpl under the RemoteCoinRepo interface through CoreCoinModule.provideRemoteCoinRepo, so consumers depend only on the interface type.
 */
public final class CoreCoinModule_ProvideRemoteCoinRepoFactory implements Factory<RemoteCoinRepo> {
  private final CoreCoinModule module;

  private final Provider<RemoteCoinRepoImpl> remoteCoinRepoImplProvider;

  public CoreCoinModule_ProvideRemoteCoinRepoFactory(CoreCoinModule module, Provider<RemoteCoinRepoImpl> remoteCoinRepoImplProvider) {
    this.module = module;
    this.remoteCoinRepoImplProvider = remoteCoinRepoImplProvider;
  }

  @Override
  public RemoteCoinRepo get() {
    // Each call consults the provider again; this class keeps no instance between calls.
    return provideRemoteCoinRepo(module, remoteCoinRepoImplProvider.get());
  }

  public static CoreCoinModule_ProvideRemoteCoinRepoFactory create(CoreCoinModule module, Provider<RemoteCoinRepoImpl> remoteCoinRepoImplProvider) {
    return new CoreCoinModule_ProvideRemoteCoinRepoFactory(module, remoteCoinRepoImplProvider);
  }

  public static RemoteCoinRepo provideRemoteCoinRepo(CoreCoinModule instance, RemoteCoinRepoImpl remoteCoinRepoImpl) {
    // Throws a NullPointerException if provideRemoteCoinRepo returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideRemoteCoinRepo(remoteCoinRepoImpl));
  }
}
