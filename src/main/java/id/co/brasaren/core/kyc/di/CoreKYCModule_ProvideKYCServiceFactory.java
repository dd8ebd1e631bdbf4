/*
 * Supplies the KYCService used for KYC calls by passing a Retrofit instance, fetched from its
 * provider on each get, to the module's provideKYCService method.
 */
package id.co.brasaren.core.kyc.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import id.co.brasaren.core.kyc.services.KYCService;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class CoreKYCModule_ProvideKYCServiceFactory implements Factory<KYCService> {
  private final CoreKYCModule module;

  private final Provider<Retrofit> retrofitProvider;

  public CoreKYCModule_ProvideKYCServiceFactory(CoreKYCModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public KYCService get() {
    return provideKYCService(module, retrofitProvider.get());
  }

  public static CoreKYCModule_ProvideKYCServiceFactory create(CoreKYCModule module,
      Provider<Retrofit> retrofitProvider) {
    return new CoreKYCModule_ProvideKYCServiceFactory(module, retrofitProvider);
  }

  public static KYCService provideKYCService(CoreKYCModule module, Retrofit retrofit) {
    // A null result from the module method raises a NullPointerException here instead of reaching
    // the caller. The check covers only the returned service.
    return Preconditions.checkNotNullFromProvides(module.provideKYCService(retrofit));
  }
}
