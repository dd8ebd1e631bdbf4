/*
 * Supplies CoinCustodyService instances to Dagger by handing the Retrofit instance from its
 * provider to CoreCoinModule.provideCoinCustodyService. create only stores the module and the
 * provider, so Retrofit is not touched until get is called.
 */
package id.co.brasaren.core.coin.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import id.co.brasaren.core.coin.services.CoinCustodyService;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class CoreCoinModule_ProvideCoinCustodyServiceFactory implements Factory<CoinCustodyService> {
  private final CoreCoinModule module;

  private final Provider<Retrofit> retrofitProvider;

  public CoreCoinModule_ProvideCoinCustodyServiceFactory(CoreCoinModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CoinCustodyService get() {
    return provideCoinCustodyService(module, retrofitProvider.get());
  }

  public static CoreCoinModule_ProvideCoinCustodyServiceFactory create(CoreCoinModule module,
      Provider<Retrofit> retrofitProvider) {
    return new CoreCoinModule_ProvideCoinCustodyServiceFactory(module, retrofitProvider);
  }

  public static CoinCustodyService provideCoinCustodyService(CoreCoinModule instance,
      Retrofit retrofit) {
    // The module's result passes through a null check, so a null service stops with an exception
    // here instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideCoinCustodyService(retrofit));
  }
}
