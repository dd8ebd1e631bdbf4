/*
 * Supplies StreamManager by calling CoreStockModule.provideStreamManager with a StreamStockRepo,
 * the type CoreStockModule_ProvideStreamRepoFactory yields. get() resolves the repo from its
 * provider each time. The static method then passes it to the module and null-checks the result.
 */
package id.co.brasaren.core.stock.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import id.co.brasaren.core.stock.manager.StreamManager;
import id.co.brasaren.core.stock.remote.StreamStockRepo;

import javax.inject.Provider;

public final class CoreStockModule_ProvideStreamManagerFactory implements Factory<StreamManager> {
  private final CoreStockModule module;

  private final Provider<StreamStockRepo> repoProvider;

  public CoreStockModule_ProvideStreamManagerFactory(CoreStockModule module,
      Provider<StreamStockRepo> repoProvider) {
    this.module = module;
    this.repoProvider = repoProvider;
  }

  @Override
  public StreamManager get() {
    // The repo provider is called here, not in the constructor.
    return provideStreamManager(module, repoProvider.get());
  }

  public static CoreStockModule_ProvideStreamManagerFactory create(CoreStockModule module,
      Provider<StreamStockRepo> repoProvider) {
    return new CoreStockModule_ProvideStreamManagerFactory(module, repoProvider);
  }

  public static StreamManager provideStreamManager(CoreStockModule instance,
      StreamStockRepo repo) {
    // Throws NullPointerException when the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideStreamManager(repo));
  }
}
