/*
 * Supplies CoinPaymentService instances to Dagger by delegating to
 * CoreCoinModule.provideCoinPaymentService with the Retrofit instance from its provider. The
 * factory itself caches nothing: each get resolves Retrofit and calls the module again.
 */
package id.co.brasaren.core.coin.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import id.co.brasaren.core.coin.services.CoinPaymentService;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class CoreCoinModule_ProvideCoinPaymentServiceFactory implements Factory<CoinPaymentService> {
  private final CoreCoinModule module;

  private final Provider<Retrofit> retrofitProvider;

  public CoreCoinModule_ProvideCoinPaymentServiceFactory(CoreCoinModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CoinPaymentService get() {
    return provideCoinPaymentService(module, retrofitProvider.get());
  }

  public static CoreCoinModule_ProvideCoinPaymentServiceFactory create(CoreCoinModule module,
      Provider<Retrofit> retrofitProvider) {
    return new CoreCoinModule_ProvideCoinPaymentServiceFactory(module, retrofitProvider);
  }

  public static CoinPaymentService provideCoinPaymentService(CoreCoinModule instance,
      Retrofit retrofit) {
    // The null check makes a missing payment service fail with an exception at injection time
    // rather than showing up later as a null reference.
    return Preconditions.checkNotNullFromProvides(instance.provideCoinPaymentService(retrofit));
  }
}
