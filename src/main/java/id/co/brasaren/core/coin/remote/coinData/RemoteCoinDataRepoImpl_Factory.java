/*
 * Builds the remote coin data repository from the CoinDataService API and the BrasarenToken. get()
 * resolves the service before the token and returns a new repository through newInstance.
 */
package id.co.brasaren.core.coin.remote.coinData;

import dagger.internal.Factory;

import id.co.brasaren.base.core.model.BrasarenToken;
import id.co.brasaren.core.coin.services.CoinDataService;

import javax.inject.Provider;

/**
 * Constructor-injection factory: get() passes the current providers' values straight into the constructor, so every call builds a new repository.
 */
public final class RemoteCoinDataRepoImpl_Factory implements Factory<RemoteCoinDataRepoImpl> {
  /**
   * The API dependency. If this provider throws, get() fails before the token is resolved.
   */
  private final Provider<CoinDataService> serviceProvider;

  private final Provider<BrasarenToken> tokenProvider;

  public RemoteCoinDataRepoImpl_Factory(Provider<CoinDataService> serviceProvider,
      Provider<BrasarenToken> tokenProvider) {
    this.serviceProvider = serviceProvider;
    this.tokenProvider = tokenProvider;
  }

  @Override
  public RemoteCoinDataRepoImpl get() {
    return newInstance(serviceProvider.get(), tokenProvider.get());
  }

  public static RemoteCoinDataRepoImpl_Factory create(Provider<CoinDataService> serviceProvider, Provider<BrasarenToken> tokenProvider) {
    // Stores the providers only; nothing is resolved until get() runs.
    return new RemoteCoinDataRepoImpl_Factory(serviceProvider, tokenProvider);
  }

  public static RemoteCoinDataRepoImpl newInstance(CoinDataService service, BrasarenToken token) {
    // Constructor call for callers that already hold both values.
    return new RemoteCoinDataRepoImpl(service, token);
  }
}
