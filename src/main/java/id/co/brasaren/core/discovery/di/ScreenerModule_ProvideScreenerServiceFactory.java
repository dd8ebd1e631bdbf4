/*
 * Creates the ScreenerService binding by handing a Retrofit from the graph to
 * ScreenerModule.provideScreenerService. The instance only stores the module and the provider
 * until get() runs. The static provideScreenerService can also be called directly with a ready
 * Retrofit.
 */
package id.co.brasaren.core.discovery.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import id.co.brasaren.core.discovery.services.ScreenerService;
import retrofit2.Retrofit;

import javax.inject.Provider;

/**
 * Supplies the binding of ScreenerModule.provideScreenerService.
 */
public final class ScreenerModule_ProvideScreenerServiceFactory implements Factory<ScreenerService> {
  private final ScreenerModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ScreenerModule_ProvideScreenerServiceFactory(ScreenerModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ScreenerService get() {
    return provideScreenerService(module, retrofitProvider.get());
  }

  public static ScreenerModule_ProvideScreenerServiceFactory create(ScreenerModule module, Provider<Retrofit> retrofitProvider) {
    return new ScreenerModule_ProvideScreenerServiceFactory(module, retrofitProvider);
  }

  public static ScreenerService provideScreenerService(ScreenerModule instance, Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so no
    // injected class receives a null service.
    return Preconditions.checkNotNullFromProvides(instance.provideScreenerService(retrofit));
  }
}
