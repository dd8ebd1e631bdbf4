/*
 * Supplies Retrofit's ScalarsConverterFactory, which converts plain strings and primitive wrappers
 * to and from request and response bodies, by calling
 * AppBaseModule.provideScalarsConverterFactory. It needs no input besides the module, and the
 * static form throws NullPointerException if the module returns null.
 */
package id.co.brasaren.base.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.converter.scalars.ScalarsConverterFactory;

public final class AppBaseModule_ProvideScalarsConverterFactoryFactory implements Factory<ScalarsConverterFactory> {
  private final AppBaseModule module;

  public AppBaseModule_ProvideScalarsConverterFactoryFactory(AppBaseModule module) {
    this.module = module;
  }

  @Override
  public ScalarsConverterFactory get() {
    return provideScalarsConverterFactory(module);
  }

  public static AppBaseModule_ProvideScalarsConverterFactoryFactory create(AppBaseModule module) {
    return new AppBaseModule_ProvideScalarsConverterFactoryFactory(module);
  }

  public static ScalarsConverterFactory provideScalarsConverterFactory(AppBaseModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideScalarsConverterFactory());
  }
}
