/*
 * Turns a Retrofit instance into the CoreODTService through the module's provideCoreODTService.
 * The constructor stores the module and the Retrofit provider. get() reads Retrofit anew on each
 * call before the static helper runs the module method.
 */
package id.co.brasaren.core.odt.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import id.co.brasaren.core.odt.service.CoreODTService;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class CoreODTModule_ProvideCoreODTServiceFactory implements Factory<CoreODTService> {
  private final CoreODTModule module;

  private final Provider<Retrofit> retrofitProvider;

  public CoreODTModule_ProvideCoreODTServiceFactory(CoreODTModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CoreODTService get() {
    return provideCoreODTService(module, retrofitProvider.get());
  }

  public static CoreODTModule_ProvideCoreODTServiceFactory create(CoreODTModule module,
      Provider<Retrofit> retrofitProvider) {
    return new CoreODTModule_ProvideCoreODTServiceFactory(module, retrofitProvider);
  }

  public static CoreODTService provideCoreODTService(CoreODTModule instance, Retrofit retrofit) {
    // A null result from the module causes a NullPointerException here instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideCoreODTService(retrofit));
  }
}
