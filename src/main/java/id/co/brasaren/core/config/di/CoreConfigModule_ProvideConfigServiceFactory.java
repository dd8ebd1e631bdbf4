/*
 * Creates a ConfigService through CoreConfigModule.provideConfigService, using a Retrofit instance
 * drawn from its provider. get() resolves Retrofit and forwards it, together with the stored
 * module, to the static helper. create only wraps the module and provider in a new factory.
 */
package id.co.brasaren.core.config.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import id.co.brasaren.core.config.services.ConfigService;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class CoreConfigModule_ProvideConfigServiceFactory implements Factory<ConfigService> {
  private final CoreConfigModule module;

  private final Provider<Retrofit> retrofitProvider;

  public CoreConfigModule_ProvideConfigServiceFactory(CoreConfigModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ConfigService get() {
    return provideConfigService(module, retrofitProvider.get());
  }

  public static CoreConfigModule_ProvideConfigServiceFactory create(CoreConfigModule module,
      Provider<Retrofit> retrofitProvider) {
    return new CoreConfigModule_ProvideConfigServiceFactory(module, retrofitProvider);
  }

  public static ConfigService provideConfigService(CoreConfigModule instance, Retrofit retrofit) {
    // A null ConfigService from the module stops here with NullPointerException rather than being
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.provideConfigService(retrofit));
  }
}
