/*
 * Supplies StockService by handing a Retrofit from its provider to
 * CoreStockModule.provideStockService. Retrofit is resolved on each get(). The static
 * provideStockService lets the same module call be made without a provider.
 */
package id.co.brasaren.core.stock.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import id.co.brasaren.core.stock.services.StockService;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class CoreStockModule_ProvideStockServiceFactory implements Factory<StockService> {
  private final CoreStockModule module;

  private final Provider<Retrofit> retrofitProvider;

  public CoreStockModule_ProvideStockServiceFactory(CoreStockModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public StockService get() {
    return provideStockService(module, retrofitProvider.get());
  }

  public static CoreStockModule_ProvideStockServiceFactory create(CoreStockModule module,
      Provider<Retrofit> retrofitProvider) {
    return new CoreStockModule_ProvideStockServiceFactory(module, retrofitProvider);
  }

  public static StockService provideStockService(CoreStockModule instance, Retrofit retrofit) {
    // If the module returns null, this throws NullPointerException, so no null service is
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.provideStockService(retrofit));
  }
}
