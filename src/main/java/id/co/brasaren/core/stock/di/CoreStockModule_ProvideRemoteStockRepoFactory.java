/*
 * Wraps CoreStockModule.provideRemoteStockRepo as a Factory. get() pulls a StockService, the type
 * CoreStockModule_ProvideStockServiceFactory yields, and a BrasarenToken. It then passes both with
 * the module to the static method. The RemoteStockRepo that comes back is the remote input for the
 * stock-manager and ODT-multiplier factories.
 */
package id.co.brasaren.core.stock.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import id.co.brasaren.base.core.model.BrasarenToken;
import id.co.brasaren.core.stock.remote.RemoteStockRepo;
import id.co.brasaren.core.stock.services.StockService;

import javax.inject.Provider;

/**
 * Supplies RemoteStockRepo from StockService and BrasarenToken. Each get() builds a new repo.
 */
public final class CoreStockModule_ProvideRemoteStockRepoFactory implements Factory<RemoteStockRepo> {
  private final CoreStockModule module;

  private final Provider<StockService> serviceProvider;

  private final Provider<BrasarenToken> brasarenTokenProvider;

  public CoreStockModule_ProvideRemoteStockRepoFactory(CoreStockModule module,
      Provider<StockService> serviceProvider, Provider<BrasarenToken> brasarenTokenProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
    this.brasarenTokenProvider = brasarenTokenProvider;
  }

  @Override
  public RemoteStockRepo get() {
    // The service provider runs before the token provider because Java evaluates arguments left to
    // right. Neither is called until get().
    return provideRemoteStockRepo(module, serviceProvider.get(), brasarenTokenProvider.get());
  }

  public static CoreStockModule_ProvideRemoteStockRepoFactory create(CoreStockModule module,
      Provider<StockService> serviceProvider, Provider<BrasarenToken> brasarenTokenProvider) {
    return new CoreStockModule_ProvideRemoteStockRepoFactory(module, serviceProvider, brasarenTokenProvider);
  }

  public static RemoteStockRepo provideRemoteStockRepo(CoreStockModule instance,
      StockService service, BrasarenToken brasarenToken) {
    // A null from the module becomes a NullPointerException rather than a null repo.
    return Preconditions.checkNotNullFromProvides(instance.provideRemoteStockRepo(service, brasarenToken));
  }
}
