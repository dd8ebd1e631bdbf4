/*
 * Combines the Gson and scalars Retrofit converter factories into one ConverterFactories object
 * through AppBaseModule.provideConverterFactories. Each converter comes through its own Provider
 * and is resolved only inside get(), Gson first and then scalars. The static helper accepts
 * converters that are already resolved, so code outside injection can build the bundle directly,
 * and it rejects a null bundle.
 */
package id.co.brasaren.base.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import id.co.brasaren.base.network.objects.ConverterFactories;

import javax.inject.Provider;

import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public final class AppBaseModule_ProvideConverterFactoriesFactory implements Factory<ConverterFactories> {
  private final AppBaseModule module;

  private final Provider<GsonConverterFactory> gsonConverterFactoryProvider;

  private final Provider<ScalarsConverterFactory> scalarsConverterFactoryProvider;

  public AppBaseModule_ProvideConverterFactoriesFactory(AppBaseModule module,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider,
      Provider<ScalarsConverterFactory> scalarsConverterFactoryProvider) {
    this.module = module;
    this.gsonConverterFactoryProvider = gsonConverterFactoryProvider;
    this.scalarsConverterFactoryProvider = scalarsConverterFactoryProvider;
  }

  @Override
  public ConverterFactories get() {
    // Gson is resolved before scalars, so a failure while obtaining the Gson converter leaves the
    // scalars provider untouched.
    return provideConverterFactories(module, gsonConverterFactoryProvider.get(), scalarsConverterFactoryProvider.get());
  }

  public static AppBaseModule_ProvideConverterFactoriesFactory create(AppBaseModule module,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider,
      Provider<ScalarsConverterFactory> scalarsConverterFactoryProvider) {
    return new AppBaseModule_ProvideConverterFactoriesFactory(module, gsonConverterFactoryProvider, scalarsConverterFactoryProvider);
  }

  /**
   * The two converters are passed as separate parameters; how they are ordered inside
   * ConverterFactories is left to the module.
   */
  public static ConverterFactories provideConverterFactories(AppBaseModule instance,
      GsonConverterFactory gsonConverterFactory,
      ScalarsConverterFactory scalarsConverterFactory) {
    return Preconditions.checkNotNullFromProvides(instance.provideConverterFactories(gsonConverterFactory, scalarsConverterFactory));
  }
}
