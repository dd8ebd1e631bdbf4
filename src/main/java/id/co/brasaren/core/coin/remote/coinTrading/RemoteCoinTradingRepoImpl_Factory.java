/*
 * Builds RemoteCoinTradingRepoImpl for Dagger by taking a CoinTradingService and a BrasarenToken
 * from their providers and passing both to the repository constructor. get() delegates to
 * newInstance, so each call asks both providers again and constructs a new repository. create only
 * wraps the two providers for later use.
 */
package id.co.brasaren.core.coin.remote.coinTrading;

import dagger.internal.Factory;

import id.co.brasaren.base.core.model.BrasarenToken;
import id.co.brasaren.core.coin.services.CoinTradingService;

import javax.inject.Provider;

public final class RemoteCoinTradingRepoImpl_Factory implements Factory<RemoteCoinTradingRepoImpl> {
  private final Provider<CoinTradingService> serviceProvider;

  private final Provider<BrasarenToken> tokenProvider;

  public RemoteCoinTradingRepoImpl_Factory(Provider<CoinTradingService> serviceProvider,
      Provider<BrasarenToken> tokenProvider) {
    this.serviceProvider = serviceProvider;
    this.tokenProvider = tokenProvider;
  }

  @Override
  public RemoteCoinTradingRepoImpl get() {
    // The service provider is read before the token provider, matching the order of the
    // constructor's parameters.
    return newInstance(serviceProvider.get(), tokenProvider.get());
  }

  public static RemoteCoinTradingRepoImpl_Factory create(
      Provider<CoinTradingService> serviceProvider, Provider<BrasarenToken> tokenProvider) {
    return new RemoteCoinTradingRepoImpl_Factory(serviceProvider, tokenProvider);
  }

  public static RemoteCoinTradingRepoImpl newInstance(CoinTradingService service,
      BrasarenToken token) {
    return new RemoteCoinTradingRepoImpl(service, token);
  }
}
