/*
 * Supplies CoinDataService instances to Dagger through CoreCoinModule.provideCoinDataService,
 * given the Retrofit instance its provider returns. Each get fetches Retrofit again and re-runs
 * the module method, since this class holds no built service.
 */
package id.co.brasaren.core.coin.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import id.co.brasaren.core.coin.services.CoinDataService;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class CoreCoinModule_ProvideCoinDataServiceFactory implements Factory<CoinDataService> {
  private final CoreCoinModule module;

  private final Provider<Retrofit> retrofitProvider;

  public CoreCoinModule_ProvideCoinDataServiceFactory(CoreCoinModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CoinDataService get() {
    return provideCoinDataService(module, retrofitProvider.get());
  }

  public static CoreCoinModule_ProvideCoinDataServiceFactory create(CoreCoinModule module,
      Provider<Retrofit> retrofitProvider) {
    return new CoreCoinModule_ProvideCoinDataServiceFactory(module, retrofitProvider);
  }

  public static CoinDataService provideCoinDataService(CoreCoinModule instance, Retrofit retrofit) {
    // A null from the module method is rejected with an exception, so get never returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideCoinDataService(retrofit));
  }
}
