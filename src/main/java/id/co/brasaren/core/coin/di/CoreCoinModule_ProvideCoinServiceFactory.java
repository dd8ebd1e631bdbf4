/*
 * Supplies CoinService instances to Dagger through CoreCoinModule.provideCoinService, taking the
 * Retrofit instance from its provider on each get call. The module and the provider are set at
 * construction and never replaced.
 */
package id.co.brasaren.core.coin.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import id.co.brasaren.core.coin.services.CoinService;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class CoreCoinModule_ProvideCoinServiceFactory implements Factory<CoinService> {
  private final CoreCoinModule module;

  private final Provider<Retrofit> retrofitProvider;

  public CoreCoinModule_ProvideCoinServiceFactory(CoreCoinModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CoinService get() {
    return provideCoinService(module, retrofitProvider.get());
  }

  public static CoreCoinModule_ProvideCoinServiceFactory create(CoreCoinModule module,
      Provider<Retrofit> retrofitProvider) {
    return new CoreCoinModule_ProvideCoinServiceFactory(module, retrofitProvider);
  }

  public static CoinService provideCoinService(CoreCoinModule instance, Retrofit retrofit) {
    // A null from the module method raises an exception here, so injected code can rely on a
    // non-null service.
    return Preconditions.checkNotNullFromProvides(instance.provideCoinService(retrofit));
  }
}
