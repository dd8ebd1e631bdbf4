/*
 * Builds the remote coin repository from the CoinService API and the BrasarenToken. get() resolves
 * the service, then the token, and passes both to newInstance.
 */
package id.co.brasaren.core.coin.remote;

import dagger.internal.Factory;

import id.co.brasaren.base.core.model.BrasarenToken;
import id.co.brasaren.core.coin.services.CoinService;

import javax.inject.Provider;

/**
 * Constructor-injection factory: get() passes the current providers' values straight into the constructor, so every call builds a new repository.
 */
public final class RemoteCoinRepoImpl_Factory implements Factory<RemoteCoinRepoImpl> {
  private final Provider<CoinService> serviceProvider;

  /**
   * Resolved on each get(), so each new repository receives whatever token the provider returns at
   * that moment.
   */
  private final Provider<BrasarenToken> tokenProvider;

  public RemoteCoinRepoImpl_Factory(Provider<CoinService> serviceProvider,
      Provider<BrasarenToken> tokenProvider) {
    this.serviceProvider = serviceProvider;
    this.tokenProvider = tokenProvider;
  }

  @Override
  public RemoteCoinRepoImpl get() {
    return newInstance(serviceProvider.get(), tokenProvider.get());
  }

  public static RemoteCoinRepoImpl_Factory create(Provider<CoinService> serviceProvider, Provider<BrasarenToken> tokenProvider) {
    // Stores the providers only; no service or token is resolved here.
    return new RemoteCoinRepoImpl_Factory(serviceProvider, tokenProvider);
  }

  public static RemoteCoinRepoImpl newInstance(CoinService service, BrasarenToken token) {
    // Constructor call in service, token order.
    return new RemoteCoinRepoImpl(service, token);
  }
}
