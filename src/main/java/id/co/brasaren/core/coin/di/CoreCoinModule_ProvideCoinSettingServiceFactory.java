/*
 * Supplies CoinSettingService instances to Dagger by passing the Retrofit instance from its
 * provider to CoreCoinModule.provideCoinSettingService. The static create and
 * provideCoinSettingService methods let callers either keep this factory or run the module step
 * directly.
 */
package id.co.brasaren.core.coin.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import id.co.brasaren.core.coin.services.CoinSettingService;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class CoreCoinModule_ProvideCoinSettingServiceFactory implements Factory<CoinSettingService> {
  private final CoreCoinModule module;

  private final Provider<Retrofit> retrofitProvider;

  public CoreCoinModule_ProvideCoinSettingServiceFactory(CoreCoinModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CoinSettingService get() {
    return provideCoinSettingService(module, retrofitProvider.get());
  }

  public static CoreCoinModule_ProvideCoinSettingServiceFactory create(CoreCoinModule module,
      Provider<Retrofit> retrofitProvider) {
    return new CoreCoinModule_ProvideCoinSettingServiceFactory(module, retrofitProvider);
  }

  public static CoinSettingService provideCoinSettingService(CoreCoinModule instance,
      Retrofit retrofit) {
    // The module's return value is null-checked, and a null setting service stops with an
    // exception at this call.
    return Preconditions.checkNotNullFromProvides(instance.provideCoinSettingService(retrofit));
  }
}
