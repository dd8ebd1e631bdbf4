/*
 * Supplies the RemoteScreenerRepo binding from a ScreenerService and a BrasarenToken. The factory
 * keeps the ScreenerModule and one provider for each input. get() resolves the service first and
 * then the token, and hands both to the static provideRemoteScreenerRepo, which calls
 * ScreenerModule.provideRemoteScreenerRepo.
 */
package id.co.brasaren.core.discovery.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import id.co.brasaren.base.core.model.BrasarenToken;
import id.co.brasaren.core.discovery.remote.RemoteScreenerRepo;
import id.co.brasaren.core.discovery.services.ScreenerService;

import javax.inject.Provider;

/**
 * Supplies the binding of ScreenerModule.provideRemoteScreenerRepo.
 */
public final class ScreenerModule_ProvideRemoteScreenerRepoFactory implements Factory<RemoteScreenerRepo> {
  private final ScreenerModule module;

  private final Provider<ScreenerService> screenerServiceProvider;

  private final Provider<BrasarenToken> tokenProvider;

  public ScreenerModule_ProvideRemoteScreenerRepoFactory(ScreenerModule module, Provider<ScreenerService> screenerServiceProvider, Provider<BrasarenToken> tokenProvider) {
    this.module = module;
    this.screenerServiceProvider = screenerServiceProvider;
    this.tokenProvider = tokenProvider;
  }

  @Override
  public RemoteScreenerRepo get() {
    // Both providers are queried again on every call. A new repo therefore picks up the token that
    // the token provider holds at the time of the call.
    return provideRemoteScreenerRepo(module, screenerServiceProvider.get(), tokenProvider.get());
  }

  public static ScreenerModule_ProvideRemoteScreenerRepoFactory create(ScreenerModule module, Provider<ScreenerService> screenerServiceProvider, Provider<BrasarenToken> tokenProvider) {
    return new ScreenerModule_ProvideRemoteScreenerRepoFactory(module, screenerServiceProvider, tokenProvider);
  }

  public static RemoteScreenerRepo provideRemoteScreenerRepo(ScreenerModule instance, ScreenerService screenerService, BrasarenToken token) {
    // A null from the module is rejected here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideRemoteScreenerRepo(screenerService, token));
  }
}
