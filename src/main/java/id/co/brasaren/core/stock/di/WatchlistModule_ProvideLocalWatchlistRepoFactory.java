/*
 * Exposes WatchlistModule.provideLocalWatchlistRepo as a Factory. The constructor or create()
 * stores the module and a BrasarenPreference provider, and get() resolves the preference and
 * passes both to the static method. LocalWatchlistRepo is imported from the stock remote package.
 */
package id.co.brasaren.core.stock.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import id.co.brasaren.base.storage.models.BrasarenPreference;
import id.co.brasaren.core.stock.remote.LocalWatchlistRepo;

import javax.inject.Provider;

/**
 * Supplies LocalWatchlistRepo from BrasarenPreference through WatchlistModule. No repo is cached
 * here, so each get() builds a new one over the preference its provider returns.
 */
public final class WatchlistModule_ProvideLocalWatchlistRepoFactory implements Factory<LocalWatchlistRepo> {
  private final WatchlistModule module;

  private final Provider<BrasarenPreference> preferenceProvider;

  public WatchlistModule_ProvideLocalWatchlistRepoFactory(WatchlistModule module,
      Provider<BrasarenPreference> preferenceProvider) {
    this.module = module;
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public LocalWatchlistRepo get() {
    // The preference is requested only when get() runs, so building the factory never calls the
    // preference provider.
    return provideLocalWatchlistRepo(module, preferenceProvider.get());
  }

  public static WatchlistModule_ProvideLocalWatchlistRepoFactory create(WatchlistModule module,
      Provider<BrasarenPreference> preferenceProvider) {
    return new WatchlistModule_ProvideLocalWatchlistRepoFactory(module, preferenceProvider);
  }

  public static LocalWatchlistRepo provideLocalWatchlistRepo(WatchlistModule instance,
      BrasarenPreference preference) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideLocalWatchlistRepo(preference));
  }
}
