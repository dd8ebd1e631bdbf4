/*
 * Turns a Retrofit from the graph into a DiscoveryService through
 * DiscoveryModule.provideDiscoveryService. create() and the constructor only store the module and
 * the provider. The Retrofit is fetched on each get(), never ahead of time.
 */
package id.co.brasaren.core.discovery.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import id.co.brasaren.core.discovery.services.DiscoveryService;
import retrofit2.Retrofit;

import javax.inject.Provider;

/**
 * Supplies the binding of DiscoveryModule.provideDiscoveryService.
 */
public final class DiscoveryModule_ProvideDiscoveryServiceFactory implements Factory<DiscoveryService> {
  private final DiscoveryModule module;

  private final Provider<Retrofit> retrofitProvider;

  public DiscoveryModule_ProvideDiscoveryServiceFactory(DiscoveryModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DiscoveryService get() {
    return provideDiscoveryService(module, retrofitProvider.get());
  }

  public static DiscoveryModule_ProvideDiscoveryServiceFactory create(DiscoveryModule module, Provider<Retrofit> retrofitProvider) {
    return new DiscoveryModule_ProvideDiscoveryServiceFactory(module, retrofitProvider);
  }

  public static DiscoveryService provideDiscoveryService(DiscoveryModule instance, Retrofit retrofit) {
    // A null from the module method becomes a NullPointerException here instead of being passed on
    // to the classes that inject the service.
    return Preconditions.checkNotNullFromProvides(instance.provideDiscoveryService(retrofit));
  }
}
