/*
 * Supplies the Retrofit GsonConverterFactory configured in
 * AppBaseModule.provideGsonConverterFactory, with no inputs; the converter-bundle factory takes
 * this type as its Gson input. Each get() reaches the module again, and a null result becomes a
 * NullPointerException.
 */
package id.co.brasaren.base.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.converter.gson.GsonConverterFactory;

public final class AppBaseModule_ProvideGsonConverterFactoryFactory implements Factory<GsonConverterFactory> {
  private final AppBaseModule module;

  public AppBaseModule_ProvideGsonConverterFactoryFactory(AppBaseModule module) {
    this.module = module;
  }

  @Override
  public GsonConverterFactory get() {
    return provideGsonConverterFactory(module);
  }

  public static AppBaseModule_ProvideGsonConverterFactoryFactory create(AppBaseModule module) {
    return new AppBaseModule_ProvideGsonConverterFactoryFactory(module);
  }

  public static GsonConverterFactory provideGsonConverterFactory(AppBaseModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideGsonConverterFactory());
  }
}
