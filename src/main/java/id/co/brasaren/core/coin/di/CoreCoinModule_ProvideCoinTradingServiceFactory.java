/*
 * Supplies CoinTradingService instances to Dagger by calling
 * CoreCoinModule.provideCoinTradingService with the Retrofit instance its provider returns.
 * Retrofit is resolved only when get runs, not when create builds the factory.
 */
package id.co.brasaren.core.coin.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import id.co.brasaren.core.coin.services.CoinTradingService;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class CoreCoinModule_ProvideCoinTradingServiceFactory implements Factory<CoinTradingService> {
  private final CoreCoinModule module;

  private final Provider<Retrofit> retrofitProvider;

  public CoreCoinModule_ProvideCoinTradingServiceFactory(CoreCoinModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CoinTradingService get() {
    return provideCoinTradingService(module, retrofitProvider.get());
  }

  public static CoreCoinModule_ProvideCoinTradingServiceFactory create(CoreCoinModule module,
      Provider<Retrofit> retrofitProvider) {
    return new CoreCoinModule_ProvideCoinTradingServiceFactory(module, retrofitProvider);
  }

  public static CoinTradingService provideCoinTradingService(CoreCoinModule instance,
      Retrofit retrofit) {
    // A null from the module method is turned into an exception here rather than passed on to the
    // class being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideCoinTradingService(retrofit));
  }
}
