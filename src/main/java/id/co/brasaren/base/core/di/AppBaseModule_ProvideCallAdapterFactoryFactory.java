/*
 * Exposes the Retrofit CallAdapter.Factory chosen by AppBaseModule.provideCallAdapterFactory. The
 * factory holds only the module and calls that method again on each get(), so whether one instance
 * is shared depends on how the component wraps this factory.
 */
package id.co.brasaren.base.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.CallAdapter;

public final class AppBaseModule_ProvideCallAdapterFactoryFactory implements Factory<CallAdapter.Factory> {
  private final AppBaseModule module;

  public AppBaseModule_ProvideCallAdapterFactoryFactory(AppBaseModule module) {
    this.module = module;
  }

  @Override
  public CallAdapter.Factory get() {
    return provideCallAdapterFactory(module);
  }

  public static AppBaseModule_ProvideCallAdapterFactoryFactory create(AppBaseModule module) {
    return new AppBaseModule_ProvideCallAdapterFactoryFactory(module);
  }

  public static CallAdapter.Factory provideCallAdapterFactory(AppBaseModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideCallAdapterFactory());
  }
}
