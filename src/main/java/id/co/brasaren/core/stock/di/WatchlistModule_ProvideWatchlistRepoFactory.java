/*
 * Produces RemoteWatchlistRepo instances for Dagger: get() resolves a WatchlistService and a
 * BrasarenToken, then the static provideWatchlistRepo hands them to the module and checks the
 * result. The module instance is fixed at construction, so every repo comes from the same
 * WatchlistModule.
 */
package id.co.brasaren.core.stock.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import id.co.brasaren.base.core.model.BrasarenToken;
import id.co.brasaren.core.stock.remote.RemoteWatchlistRepo;
import id.co.brasaren.core.stock.services.WatchlistService;

import javax.inject.Provider;

/**
 * Supplies a RemoteWatchlistRepo through WatchlistModule.provideWatchlistRepo. The service and the
 * BrasarenToken are fetched again on each get(), so each repo uses whatever token the provider
 * returns at that moment.
 */
public final class WatchlistModule_ProvideWatchlistRepoFactory implements Factory<RemoteWatchlistRepo> {
  private final WatchlistModule module;

  private final Provider<WatchlistService> serviceProvider;

  private final Provider<BrasarenToken> brasarenTokenProvider;

  public WatchlistModule_ProvideWatchlistRepoFactory(WatchlistModule module,
      Provider<WatchlistService> serviceProvider, Provider<BrasarenToken> brasarenTokenProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
    this.brasarenTokenProvider = brasarenTokenProvider;
  }

  @Override
  public RemoteWatchlistRepo get() {
    return provideWatchlistRepo(module, serviceProvider.get(), brasarenTokenProvider.get());
  }

  /**
   * This does the same as calling the constructor. No argument is checked here, so a null provider
   * fails only when get() dereferences it.
   */
  public static WatchlistModule_ProvideWatchlistRepoFactory create(WatchlistModule module,
      Provider<WatchlistService> serviceProvider, Provider<BrasarenToken> brasarenTokenProvider) {
    return new WatchlistModule_ProvideWatchlistRepoFactory(module, serviceProvider, brasarenTokenProvider);
  }

  public static RemoteWatchlistRepo provideWatchlistRepo(WatchlistModule instance,
      WatchlistService service, BrasarenToken brasarenToken) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException
    // instead of letting the null reach the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideWatchlistRepo(service, brasarenToken));
  }
}
