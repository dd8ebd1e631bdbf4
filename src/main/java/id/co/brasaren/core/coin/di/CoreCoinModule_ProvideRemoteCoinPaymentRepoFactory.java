/*
 * Supplies RemoteCoinPaymentRepo to Dagger by running CoreCoinModule.provideRemoteCoinPaymentRepo
 * over an implementation taken from an injected provider. Callers either build the factory through
 * create and call get(), or call the static provideRemoteCoinPaymentRepo with their own module and
 * implementation.
 */
package id.co.brasaren.core.coin.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import id.co.brasaren.core.coin.remote.coinPayment.RemoteCoinPaymentRepo;
import id.co.brasaren.core.coin.remote.coinPayment.RemoteCoinPaymentRepoImpl;

import javax.inject.Provider;

/**
 * Exposes RemoteCoinPaymentRepoImpl under the RemoteCoinPaymentRepo interface through CoreCoinModule.provideRemoteCoinPaymentRepo, so consumers depend only on the interface type.
 */
public final class CoreCoinModule_ProvideRemoteCoinPaymentRepoFactory implements Factory<RemoteCoinPaymentRepo> {
  private final CoreCoinModule module;

  /**
   * Stored unresolved; it is read only inside get().
   */
  private final Provider<RemoteCoinPaymentRepoImpl> remoteCoinPaymentRepoImplProvider;

  public CoreCoinModule_ProvideRemoteCoinPaymentRepoFactory(CoreCoinModule module, Provider<RemoteCoinPaymentRepoImpl> remoteCoinPaymentRepoImplProvider) {
    this.module = module;
    this.remoteCoinPaymentRepoImplProvider = remoteCoinPaymentRepoImplProvider;
  }

  @Override
  public RemoteCoinPaymentRepo get() {
    // The implementation is requested at call time, not at construction, so creating the factory
    // resolves nothing.
    return provideRemoteCoinPaymentRepo(module, remoteCoinPaymentRepoImplProvider.get());
  }

  public static CoreCoinModule_ProvideRemoteCoinPaymentRepoFactory create(CoreCoinModule module, Provider<RemoteCoinPaymentRepoImpl> remoteCoinPaymentRepoImplProvider) {
    return new CoreCoinModule_ProvideRemoteCoinPaymentRepoFactory(module, remoteCoinPaymentRepoImplProvider);
  }

  public static RemoteCoinPaymentRepo provideRemoteCoinPaymentRepo(CoreCoinModule instance, RemoteCoinPaymentRepoImpl remoteCoinPaymentRepoImpl) {
    // A null result from the module throws a NullPointerException here instead of reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(instance.provideRemoteCoinPaymentRepo(remoteCoinPaymentRepoImpl));
  }
}
