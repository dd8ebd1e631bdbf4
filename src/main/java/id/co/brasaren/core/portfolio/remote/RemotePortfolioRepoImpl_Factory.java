/*
 * Builds RemotePortfolioRepoImpl objects from a PortfolioService and a BrasarenToken. get() asks
 * both providers at call time and passes the results to newInstance, which invokes the
 * constructor. Every get() therefore yields a new repo object holding whatever token the provider
 * returns at that moment.
 */
package id.co.brasaren.core.portfolio.remote;

import dagger.internal.Factory;

import id.co.brasaren.base.core.model.BrasarenToken;
import id.co.brasaren.core.portfolio.services.PortfolioService;

import javax.inject.Provider;

public final class RemotePortfolioRepoImpl_Factory implements Factory<RemotePortfolioRepoImpl> {
  private final Provider<PortfolioService> serviceProvider;

  private final Provider<BrasarenToken> tokenProvider;

  public RemotePortfolioRepoImpl_Factory(Provider<PortfolioService> serviceProvider,
      Provider<BrasarenToken> tokenProvider) {
    this.serviceProvider = serviceProvider;
    this.tokenProvider = tokenProvider;
  }

  @Override
  public RemotePortfolioRepoImpl get() {
    return newInstance(serviceProvider.get(), tokenProvider.get());
  }

  public static RemotePortfolioRepoImpl_Factory create(Provider<PortfolioService> serviceProvider,
      Provider<BrasarenToken> tokenProvider) {
    return new RemotePortfolioRepoImpl_Factory(serviceProvider, tokenProvider);
  }

  /**
   * Static entry that skips the providers, for use when the service and token are already in hand.
   */
  public static RemotePortfolioRepoImpl newInstance(PortfolioService service,
      BrasarenToken token) {
    return new RemotePortfolioRepoImpl(service, token);
  }
}
