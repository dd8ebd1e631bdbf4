/*
 * Produces RemoteCoinStakeRepo for Dagger from CoreCoinModule. get() takes a
 * RemoteCoinStakeRepoImpl from the held provider and returns whatever provideRemoteCoinStakeRepo
 * makes of it. The static create builds the factory, and the static provideRemoteCoinStakeRepo
 * runs the module call on a given implementation.
 */
package id.co.brasaren.core.coin.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import id.co.brasaren.core.coin.remote.coinStake.RemoteCoinStakeRepo;
import id.co.brasaren.core.coin.remote.coinStake.RemoteCoinStakeRepoImpl;

import javax.inject.Provider;

/**
 * Exposes RemoteCoinStakeRepoImpl under the RemoteCoinStakeRepo interface through CoreCoinModule.provideRemoteCoinStakeRepo, so consumers depend only on the interface type.
 */
public final class CoreCoinModule_ProvideRemoteCoinStakeRepoFactory implements Factory<RemoteCoinStakeRepo> {
  /**
   * Held because provideRemoteCoinStakeRepo is called on this module instance, not as a static
   * method.
   */
  private final CoreCoinModule module;

  private final Provider<RemoteCoinStakeRepoImpl> remoteCoinStakeRepoImplProvider;

  public CoreCoinModule_ProvideRemoteCoinStakeRepoFactory(CoreCoinModule module, Provider<RemoteCoinStakeRepoImpl> remoteCoinStakeRepoImplProvider) {
    this.module = module;
    this.remoteCoinStakeRepoImplProvider = remoteCoinStakeRepoImplProvider;
  }

  @Override
  public RemoteCoinStakeRepo get() {
    return provideRemoteCoinStakeRepo(module, remoteCoinStakeRepoImplProvider.get());
  }

  public static CoreCoinModule_ProvideRemoteCoinStakeRepoFactory create(CoreCoinModule module, Provider<RemoteCoinStakeRepoImpl> remoteCoinStakeRepoImplProvider) {
    return new CoreCoinModule_ProvideRemoteCoinStakeRepoFactory(module, remoteCoinStakeRepoImplProvider);
  }

  public static RemoteCoinStakeRepo provideRemoteCoinStakeRepo(CoreCoinModule instance, RemoteCoinStakeRepoImpl remoteCoinStakeRepoImpl) {
    // A null from the module stops here with a NullPointerException, so consumers never receive
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideRemoteCoinStakeRepo(remoteCoinStakeRepoImpl));
  }
}
