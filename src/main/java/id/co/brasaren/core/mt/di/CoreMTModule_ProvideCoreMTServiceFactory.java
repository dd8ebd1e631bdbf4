/*
 * Obtains the CoreMTService by giving a Retrofit instance to the module's provideCoreMTService
 * method. get() reads Retrofit from its provider on each call. The static provideCoreMTService
 * applies Dagger's non-null check to what the module returns.
 */
package id.co.brasaren.core.mt.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import id.co.brasaren.core.mt.service.CoreMTService;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class CoreMTModule_ProvideCoreMTServiceFactory implements Factory<CoreMTService> {
  private final CoreMTModule module;

  private final Provider<Retrofit> retrofitProvider;

  public CoreMTModule_ProvideCoreMTServiceFactory(CoreMTModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CoreMTService get() {
    return provideCoreMTService(module, retrofitProvider.get());
  }

  public static CoreMTModule_ProvideCoreMTServiceFactory create(CoreMTModule module,
      Provider<Retrofit> retrofitProvider) {
    return new CoreMTModule_ProvideCoreMTServiceFactory(module, retrofitProvider);
  }

  public static CoreMTService provideCoreMTService(CoreMTModule instance, Retrofit retrofit) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException instead
    // of passing null on.
    return Preconditions.checkNotNullFromProvides(instance.provideCoreMTService(retrofit));
  }
}
