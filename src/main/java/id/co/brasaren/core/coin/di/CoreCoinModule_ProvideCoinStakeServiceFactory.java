/*
 * Supplies CoinStakeService instances to Dagger. get reads Retrofit from its provider and forwards
 * it with the stored CoreCoinModule to provideCoinStakeService, so the module method runs once per
 * get call.
 */
package id.co.brasaren.core.coin.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import id.co.brasaren.core.coin.services.CoinStakeService;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class CoreCoinModule_ProvideCoinStakeServiceFactory implements Factory<CoinStakeService> {
  private final CoreCoinModule module;

  private final Provider<Retrofit> retrofitProvider;

  public CoreCoinModule_ProvideCoinStakeServiceFactory(CoreCoinModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CoinStakeService get() {
    return provideCoinStakeService(module, retrofitProvider.get());
  }

  public static CoreCoinModule_ProvideCoinStakeServiceFactory create(CoreCoinModule module,
      Provider<Retrofit> retrofitProvider) {
    return new CoreCoinModule_ProvideCoinStakeServiceFactory(module, retrofitProvider);
  }

  public static CoinStakeService provideCoinStakeService(CoreCoinModule instance,
      Retrofit retrofit) {
    // Because the result passes through the null check, get either returns a service or throws. It
    // never yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideCoinStakeService(retrofit));
  }
}
