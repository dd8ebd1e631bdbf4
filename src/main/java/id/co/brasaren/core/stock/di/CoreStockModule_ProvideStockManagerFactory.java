/*
 * Supplies StockManager through CoreStockModule.provideStockManager from a RemoteStockRepo, a
 * LocalStockRepo and a Context. Those repo types are what the remote-repo and local-repo factories
 * in this package yield, so when the providers are wired to them, a StockManager request pulls on
 * those factories in turn. get() resolves all three inputs on each call, and the static method
 * null-checks the module's result.
 */
package id.co.brasaren.core.stock.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import id.co.brasaren.core.stock.local.LocalStockRepo;
import id.co.brasaren.core.stock.manager.StockManager;
import id.co.brasaren.core.stock.remote.RemoteStockRepo;

import javax.inject.Provider;

public final class CoreStockModule_ProvideStockManagerFactory implements Factory<StockManager> {
  private final CoreStockModule module;

  private final Provider<RemoteStockRepo> repoProvider;

  private final Provider<LocalStockRepo> localProvider;

  private final Provider<Context> contextProvider;

  public CoreStockModule_ProvideStockManagerFactory(CoreStockModule module,
      Provider<RemoteStockRepo> repoProvider, Provider<LocalStockRepo> localProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.repoProvider = repoProvider;
    this.localProvider = localProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public StockManager get() {
    // Resolution order is remote repo, then local repo, then Context. A failure in an earlier
    // provider stops the later ones from running.
    return provideStockManager(module, repoProvider.get(), localProvider.get(), contextProvider.get());
  }

  public static CoreStockModule_ProvideStockManagerFactory create(CoreStockModule module,
      Provider<RemoteStockRepo> repoProvider, Provider<LocalStockRepo> localProvider,
      Provider<Context> contextProvider) {
    return new CoreStockModule_ProvideStockManagerFactory(module, repoProvider, localProvider, contextProvider);
  }

  public static StockManager provideStockManager(CoreStockModule instance, RemoteStockRepo repo,
      LocalStockRepo local, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideStockManager(repo, local, context));
  }
}
