/*
 * Makes RemoteCoinTradingRepo injectable. The factory holds CoreCoinModule and a provider of
 * RemoteCoinTradingRepoImpl, and get() resolves the implementation and routes it through the
 * module's provideRemoteCoinTradingRepo. create and the static provideRemoteCoinTradingRepo give
 * callers the same result without writing the wiring themselves.
 */
package id.co.brasaren.core.coin.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import id.co.brasaren.core.coin.remote.coinTrading.RemoteCoinTradingRepo;
import id.co.brasaren.core.coin.remote.coinTrading.RemoteCoinTradingRepoImpl;

import javax.inject.Provider;

/**
 * Exposes RemoteCoinTradingRepoImpl under the RemoteCoinTradingRepo interface through CoreCoinModule.provideRemoteCoinTradingRepo, so consumers depend only on the interface type.
 */
public final class CoreCoinModule_ProvideRemoteCoinTradingRepoFactory implements Factory<RemoteCoinTradingRepo> {
  private final CoreCoinModule module;

  /**
   * Read only in get(), each time get() is called; whether that yields one shared implementation
   * or a new one is up to the provider.
   */
  private final Provider<RemoteCoinTradingRepoImpl> remoteCoinTradingRepoImplProvider;

  public CoreCoinModule_ProvideRemoteCoinTradingRepoFactory(CoreCoinModule module, Provider<RemoteCoinTradingRepoImpl> remoteCoinTradingRepoImplProvider) {
    this.module = module;
    this.remoteCoinTradingRepoImplProvider = remoteCoinTradingRepoImplProvider;
  }

  @Override
  public RemoteCoinTradingRepo get() {
    return provideRemoteCoinTradingRepo(module, remoteCoinTradingRepoImplProvider.get());
  }

  public static CoreCoinModule_ProvideRemoteCoinTradingRepoFactory create(CoreCoinModule module, Provider<RemoteCoinTradingRepoImpl> remoteCoinTradingRepoImplProvider) {
    return new CoreCoinModule_ProvideRemoteCoinTradingRepoFactory(module, remoteCoinTradingRepoImplProvider);
  }

  public static RemoteCoinTradingRepo provideRemoteCoinTradingRepo(CoreCoinModule instance, RemoteCoinTradingRepoImpl remoteCoinTradingRepoImpl) {
    // The null check raises a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideRemoteCoinTradingRepo(remoteCoinTradingRepoImpl));
  }
}
