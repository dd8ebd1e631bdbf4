/*
 * Supplies AutoTradeService by passing a Retrofit instance from its provider to
 * AutoTradeModule.provideAutoTradeService. The Retrofit provider is called on each get(), not when
 * the factory is created through the constructor or create().
 */
package id.co.brasaren.core.stock.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import id.co.brasaren.core.stock.services.AutoTradeService;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AutoTradeModule_ProvideAutoTradeServiceFactory implements Factory<AutoTradeService> {
  private final AutoTradeModule module;

  private final Provider<Retrofit> retrofitProvider;

  public AutoTradeModule_ProvideAutoTradeServiceFactory(AutoTradeModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AutoTradeService get() {
    return provideAutoTradeService(module, retrofitProvider.get());
  }

  public static AutoTradeModule_ProvideAutoTradeServiceFactory create(AutoTradeModule module,
      Provider<Retrofit> retrofitProvider) {
    return new AutoTradeModule_ProvideAutoTradeServiceFactory(module, retrofitProvider);
  }

  public static AutoTradeService provideAutoTradeService(AutoTradeModule instance,
      Retrofit retrofit) {
    // A null from the module method is turned into a NullPointerException here rather than handed
    // on to whatever injects the service.
    return Preconditions.checkNotNullFromProvides(instance.provideAutoTradeService(retrofit));
  }
}
