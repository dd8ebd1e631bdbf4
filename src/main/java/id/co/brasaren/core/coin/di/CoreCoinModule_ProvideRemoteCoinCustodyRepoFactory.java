/*
 * Dagger factory for the RemoteCoinCustodyRepo binding. It keeps the module and a provider of the
 * implementation, and each get() pulls an implementation from that provider and hands it to the
 * module's provides method. The static create and provideRemoteCoinCustodyRepo methods let callers
 * build the factory or run the binding without an instance.
 */
package id.co.brasaren.core.coin.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import id.co.brasaren.core.coin.remote.coinCustody.RemoteCoinCustodyRepo;
import id.co.brasaren.core.coin.remote.coinCustody.RemoteCoinCustodyRepoImpl;

import javax.inject.Provider;

/**
 * Exposes RemoteCoinCustodyRepoImpl under the RemoteCoinCustodyRepo interface through CoreCoinModule.provideRemoteCoinCustodyRepo, so consumers depend only on the interface type.
 */
public final class CoreCoinModule_ProvideRemoteCoinCustodyRepoFactory implements Factory<RemoteCoinCustodyRepo> {
  private final CoreCoinModule module;

  /**
   * Asked once per get(); whether it returns a new or a shared implementation depends on how that
   * provider is bound.
   */
  private final Provider<RemoteCoinCustodyRepoImpl> remoteCoinCustodyRepoImplProvider;

  public CoreCoinModule_ProvideRemoteCoinCustodyRepoFactory(CoreCoinModule module, Provider<RemoteCoinCustodyRepoImpl> remoteCoinCustodyRepoImplProvider) {
    this.module = module;
    this.remoteCoinCustodyRepoImplProvider = remoteCoinCustodyRepoImplProvider;
  }

  @Override
  public RemoteCoinCustodyRepo get() {
    return provideRemoteCoinCustodyRepo(module, remoteCoinCustodyRepoImplProvider.get());
  }

  public static CoreCoinModule_ProvideRemoteCoinCustodyRepoFactory create(CoreCoinModule module, Provider<RemoteCoinCustodyRepoImpl> remoteCoinCustodyRepoImplProvider) {
    return new CoreCoinModule_ProvideRemoteCoinCustodyRepoFactory(module, remoteCoinCustodyRepoImplProvider);
  }

  public static RemoteCoinCustodyRepo provideRemoteCoinCustodyRepo(CoreCoinModule instance, RemoteCoinCustodyRepoImpl remoteCoinCustodyRepoImpl) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideRemoteCoinCustodyRepo(remoteCoinCustodyRepoImpl));
  }
}
