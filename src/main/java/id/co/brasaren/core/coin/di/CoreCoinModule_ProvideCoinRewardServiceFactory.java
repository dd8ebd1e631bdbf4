/*
 * Supplies CoinRewardService instances to Dagger. get asks the Retrofit provider for an instance
 * and passes it, together with the CoreCoinModule given to create, to the static
 * provideCoinRewardService.
 */
package id.co.brasaren.core.coin.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import id.co.brasaren.core.coin.services.CoinRewardService;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class CoreCoinModule_ProvideCoinRewardServiceFactory implements Factory<CoinRewardService> {
  private final CoreCoinModule module;

  private final Provider<Retrofit> retrofitProvider;

  public CoreCoinModule_ProvideCoinRewardServiceFactory(CoreCoinModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CoinRewardService get() {
    return provideCoinRewardService(module, retrofitProvider.get());
  }

  public static CoreCoinModule_ProvideCoinRewardServiceFactory create(CoreCoinModule module,
      Provider<Retrofit> retrofitProvider) {
    return new CoreCoinModule_ProvideCoinRewardServiceFactory(module, retrofitProvider);
  }

  public static CoinRewardService provideCoinRewardService(CoreCoinModule instance,
      Retrofit retrofit) {
    // Whatever CoreCoinModule returns is checked for null, and a null result throws instead of
    // being handed to the class being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideCoinRewardService(retrofit));
  }
}
