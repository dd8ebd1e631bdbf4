/*
 * Builds the remote reward repository from the CoinRewardService API and the BrasarenToken. Each
 * get() resolves both providers, service first, and constructs a new repository through
 * newInstance.
 */
package id.co.brasaren.core.coin.remote.coinReward;

import dagger.internal.Factory;

import id.co.brasaren.base.core.model.BrasarenToken;
import id.co.brasaren.core.coin.services.CoinRewardService;

import javax.inject.Provider;

/**
 * Constructor-injection factory: get() passes the current providers' values straight into the constructor, so every call builds a new repository.
 */
public final class RemoteCoinRewardRepoImpl_Factory implements Factory<RemoteCoinRewardRepoImpl> {
  private final Provider<CoinRewardService> serviceProvider;

  /**
   * The token is taken from its provider at each get(), so a repository receives the value that is
   * current when it is built.
   */
  private final Provider<BrasarenToken> tokenProvider;

  public RemoteCoinRewardRepoImpl_Factory(Provider<CoinRewardService> serviceProvider,
      Provider<BrasarenToken> tokenProvider) {
    this.serviceProvider = serviceProvider;
    this.tokenProvider = tokenProvider;
  }

  @Override
  public RemoteCoinRewardRepoImpl get() {
    return newInstance(serviceProvider.get(), tokenProvider.get());
  }

  public static RemoteCoinRewardRepoImpl_Factory create(Provider<CoinRewardService> serviceProvider, Provider<BrasarenToken> tokenProvider) {
    // Keeps the providers without resolving them.
    return new RemoteCoinRewardRepoImpl_Factory(serviceProvider, tokenProvider);
  }

  public static RemoteCoinRewardRepoImpl newInstance(CoinRewardService service, BrasarenToken token) {
    // Constructor call in service, token order.
    return new RemoteCoinRewardRepoImpl(service, token);
  }
}
