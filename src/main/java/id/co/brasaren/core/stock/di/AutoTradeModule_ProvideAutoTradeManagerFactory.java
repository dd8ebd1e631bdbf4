/*
 * Supplies AutoTradeManager by delegating to AutoTradeModule.provideAutoTradeManager, with a
 * RemoteAutoTradeRepo taken from its provider. get() resolves the repo on each call. The static
 * provideAutoTradeManager then puts the module's result through a null check.
 */
package id.co.brasaren.core.stock.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import id.co.brasaren.core.stock.manager.AutoTradeManager;
import id.co.brasaren.core.stock.remote.RemoteAutoTradeRepo;

import javax.inject.Provider;

public final class AutoTradeModule_ProvideAutoTradeManagerFactory implements Factory<AutoTradeManager> {
  private final AutoTradeModule module;

  private final Provider<RemoteAutoTradeRepo> repoProvider;

  public AutoTradeModule_ProvideAutoTradeManagerFactory(AutoTradeModule module,
      Provider<RemoteAutoTradeRepo> repoProvider) {
    this.module = module;
    this.repoProvider = repoProvider;
  }

  @Override
  public AutoTradeManager get() {
    return provideAutoTradeManager(module, repoProvider.get());
  }

  public static AutoTradeModule_ProvideAutoTradeManagerFactory create(AutoTradeModule module,
      Provider<RemoteAutoTradeRepo> repoProvider) {
    return new AutoTradeModule_ProvideAutoTradeManagerFactory(module, repoProvider);
  }

  public static AutoTradeManager provideAutoTradeManager(AutoTradeModule instance,
      RemoteAutoTradeRepo repo) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // callers of get() never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideAutoTradeManager(repo));
  }
}
