/*
 * Supplies WatchlistService by handing a Retrofit from its provider to
 * WatchlistModule.provideStockService. Although the method is named provideStockService, the type
 * it yields here is WatchlistService, not StockService.
 */
package id.co.brasaren.core.stock.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import id.co.brasaren.core.stock.services.WatchlistService;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class WatchlistModule_ProvideStockServiceFactory implements Factory<WatchlistService> {
  private final WatchlistModule module;

  private final Provider<Retrofit> retrofitProvider;

  public WatchlistModule_ProvideStockServiceFactory(WatchlistModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public WatchlistService get() {
    // Retrofit is resolved from the provider each time get() runs.
    return provideStockService(module, retrofitProvider.get());
  }

  public static WatchlistModule_ProvideStockServiceFactory create(WatchlistModule module,
      Provider<Retrofit> retrofitProvider) {
    return new WatchlistModule_ProvideStockServiceFactory(module, retrofitProvider);
  }

  public static WatchlistService provideStockService(WatchlistModule instance, Retrofit retrofit) {
    // A null from the module method causes NullPointerException rather than a null service.
    return Preconditions.checkNotNullFromProvides(instance.provideStockService(retrofit));
  }
}
