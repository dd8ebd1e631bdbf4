/*
 * Supplies a StockLogoManager by calling CoreStockModule.provideCoreODTMultiplierManager with a
 * RemoteStockRepo and a LocalStockRepo. On each get(), both repos are fetched from their
 * providers, remote first. They are then passed with the module to the static method, whose result
 * is checked for null.
 */
package id.co.brasaren.core.stock.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import id.co.brasaren.core.stock.local.LocalStockRepo;
import id.co.brasaren.core.stock.manager.StockLogoManager;
import id.co.brasaren.core.stock.remote.RemoteStockRepo;

import javax.inject.Provider;

/**
 * The type this factory yields is StockLogoManager, while the module method it calls is
 * provideCoreODTMultiplierManager.
 */
public final class CoreStockModule_ProvideCoreODTMultiplierManagerFactory implements Factory<StockLogoManager> {
  private final CoreStockModule module;

  private final Provider<RemoteStockRepo> remoteProvider;

  private final Provider<LocalStockRepo> localProvider;

  public CoreStockModule_ProvideCoreODTMultiplierManagerFactory(CoreStockModule module,
      Provider<RemoteStockRepo> remoteProvider, Provider<LocalStockRepo> localProvider) {
    this.module = module;
    this.remoteProvider = remoteProvider;
    this.localProvider = localProvider;
  }

  @Override
  public StockLogoManager get() {
    return provideCoreODTMultiplierManager(module, remoteProvider.get(), localProvider.get());
  }

  public static CoreStockModule_ProvideCoreODTMultiplierManagerFactory create(
      CoreStockModule module, Provider<RemoteStockRepo> remoteProvider,
      Provider<LocalStockRepo> localProvider) {
    return new CoreStockModule_ProvideCoreODTMultiplierManagerFactory(module, remoteProvider, localProvider);
  }

  public static StockLogoManager provideCoreODTMultiplierManager(CoreStockModule instance,
      RemoteStockRepo remote, LocalStockRepo local) {
    // A null return from the module method raises NullPointerException here instead of reaching an
    // injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideCoreODTMultiplierManager(remote, local));
  }
}
