package id.co.brasaren.core.discovery.remote;

import dagger.internal.Factory;

import id.co.brasaren.base.core.model.BrasarenToken;
import id.co.brasaren.core.discovery.services.ScreenerService;

import javax.inject.Provider;

/**
 * Builds RemoteScreenerRepoImpl from a screener service and an BrasarenToken.
 */
public final class RemoteScreenerRepoImpl_Factory implements Factory<RemoteScreenerRepoImpl> {
  private final Provider<ScreenerService> screenerServiceProvider;

  private final Provider<BrasarenToken> tokenProvider;

  public RemoteScreenerRepoImpl_Factory(Provider<ScreenerService> screenerServiceProvider,
      Provider<BrasarenToken> tokenProvider) {
    this.screenerServiceProvider = screenerServiceProvider;
    this.tokenProvider = tokenProvider;
  }

  @Override
  public RemoteScreenerRepoImpl get() {
    // The token provider is read once per get(), at construction. The repo receives the BrasarenToken
    // object itself, not the provider.
    return newInstance(screenerServiceProvider.get(), tokenProvider.get());
  }

  public static RemoteScreenerRepoImpl_Factory create(
      Provider<ScreenerService> screenerServiceProvider, Provider<BrasarenToken> tokenProvider) {
    return new RemoteScreenerRepoImpl_Factory(screenerServiceProvider, tokenProvider);
  }

  public static RemoteScreenerRepoImpl newInstance(ScreenerService screenerService,
      BrasarenToken token) {
    return new RemoteScreenerRepoImpl(screenerService, token);
  }
}
