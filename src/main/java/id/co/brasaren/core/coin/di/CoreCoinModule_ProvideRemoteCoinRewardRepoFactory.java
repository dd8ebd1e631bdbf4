/*
 * Lets Dagger obtain RemoteCoinRewardRepo. The factory is built with CoreCoinModule and a provider
 * of RemoteCoinRewardRepoImpl, and get() resolves the implementation and hands it to the module's
 * provides method. The static provideRemoteCoinRewardRepo applies that method to an explicit
 * module and implementation, so the binding can run without a factory object.
 */
package id.co.brasaren.core.coin.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import id.co.brasaren.core.coin.remote.coinReward.RemoteCoinRewardRepo;
import id.co.brasaren.core.coin.remote.coinReward.RemoteCoinRewardRepoImpl;

import javax.inject.Provider;

/**
 * Exposes RemoteCoinRewardRepoImpl under the RemoteCoinRewardRepo interface through CoreCoinModule.provideRemoteCoinRewardRepo, so consumers depend only on the interface type.
 */
public final class CoreCoinModule_ProvideRemoteCoinRewardRepoFactory implements Factory<RemoteCoinRewardRepo> {
  private final CoreCoinModule module;

  /**
   * Resolved lazily, once per get(); sharing across calls depends on that provider's own binding.
   */
  private final Provider<RemoteCoinRewardRepoImpl> remoteCoinRewardRepoImplProvider;

  public CoreCoinModule_ProvideRemoteCoinRewardRepoFactory(CoreCoinModule module, Provider<RemoteCoinRewardRepoImpl> remoteCoinRewardRepoImplProvider) {
    this.module = module;
    this.remoteCoinRewardRepoImplProvider = remoteCoinRewardRepoImplProvider;
  }

  @Override
  public RemoteCoinRewardRepo get() {
    return provideRemoteCoinRewardRepo(module, remoteCoinRewardRepoImplProvider.get());
  }

  public static CoreCoinModule_ProvideRemoteCoinRewardRepoFactory create(CoreCoinModule module, Provider<RemoteCoinRewardRepoImpl> remoteCoinRewardRepoImplProvider) {
    return new CoreCoinModule_ProvideRemoteCoinRewardRepoFactory(module, remoteCoinRewardRepoImplProvider);
  }

  public static RemoteCoinRewardRepo provideRemoteCoinRewardRepo(CoreCoinModule instance, RemoteCoinRewardRepoImpl remoteCoinRewardRepoImpl) {
    // The module's return value is checked for null, and a NullPointerException is thrown if it is
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideRemoteCoinRewardRepo(remoteCoinRewardRepoImpl));
  }
}
