/*
 * Supplies CoinExperienceService instances to Dagger from a single dependency, the Retrofit
 * instance. get takes that instance from its provider and passes it, with the stored module, to
 * the static provideCoinExperienceService.
 */
package id.co.brasaren.core.coin.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import id.co.brasaren.core.coin.services.CoinExperienceService;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class CoreCoinModule_ProvideCoinExperienceServiceFactory implements Factory<CoinExperienceService> {
  private final CoreCoinModule module;

  private final Provider<Retrofit> retrofitProvider;

  public CoreCoinModule_ProvideCoinExperienceServiceFactory(CoreCoinModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CoinExperienceService get() {
    return provideCoinExperienceService(module, retrofitProvider.get());
  }

  public static CoreCoinModule_ProvideCoinExperienceServiceFactory create(CoreCoinModule module,
      Provider<Retrofit> retrofitProvider) {
    return new CoreCoinModule_ProvideCoinExperienceServiceFactory(module, retrofitProvider);
  }

  /**
   * This method can be called directly when a Retrofit instance is already in hand. It still
   * applies the null check and throws if CoreCoinModule returns null.
   */
  public static CoinExperienceService provideCoinExperienceService(CoreCoinModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideCoinExperienceService(retrofit));
  }
}
