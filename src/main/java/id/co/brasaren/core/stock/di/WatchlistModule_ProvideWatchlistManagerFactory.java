/*
 * Builds a WatchlistManager for Dagger by handing a RemoteWatchlistRepo and a LocalWatchlistRepo
 * to WatchlistModule.provideWatchlistManager. Each get() pulls both repos from their providers and
 * passes them through the static helper, which rejects a null result. The factory itself caches
 * nothing, so any sharing of repos or managers comes from the providers or the module.
 */
package id.co.brasaren.core.stock.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import id.co.brasaren.core.stock.manager.WatchlistManager;
import id.co.brasaren.core.stock.remote.LocalWatchlistRepo;
import id.co.brasaren.core.stock.remote.RemoteWatchlistRepo;

import javax.inject.Provider;

public final class WatchlistModule_ProvideWatchlistManagerFactory implements Factory<WatchlistManager> {
  private final WatchlistModule module;

  private final Provider<RemoteWatchlistRepo> repoProvider;

  private final Provider<LocalWatchlistRepo> localProvider;

  public WatchlistModule_ProvideWatchlistManagerFactory(WatchlistModule module,
      Provider<RemoteWatchlistRepo> repoProvider, Provider<LocalWatchlistRepo> localProvider) {
    this.module = module;
    this.repoProvider = repoProvider;
    this.localProvider = localProvider;
  }

  @Override
  public WatchlistManager get() {
    // The remote repo is resolved before the local one, and both are resolved again on every call.
    return provideWatchlistManager(module, repoProvider.get(), localProvider.get());
  }

  public static WatchlistModule_ProvideWatchlistManagerFactory create(WatchlistModule module,
      Provider<RemoteWatchlistRepo> repoProvider, Provider<LocalWatchlistRepo> localProvider) {
    return new WatchlistModule_ProvideWatchlistManagerFactory(module, repoProvider, localProvider);
  }

  public static WatchlistManager provideWatchlistManager(WatchlistModule instance,
      RemoteWatchlistRepo repo, LocalWatchlistRepo local) {
    return Preconditions.checkNotNullFromProvides(instance.provideWatchlistManager(repo, local));
  }
}
