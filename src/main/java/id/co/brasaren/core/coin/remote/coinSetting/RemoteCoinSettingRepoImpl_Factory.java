/*
 * Builds the remote setting repository from the CoinSettingService API and the BrasarenToken.
 * get() resolves the service, then the token, and passes both to newInstance, giving a new
 * repository each time.
 */
package id.co.brasaren.core.coin.remote.coinSetting;

import dagger.internal.Factory;

import id.co.brasaren.base.core.model.BrasarenToken;
import id.co.brasaren.core.coin.services.CoinSettingService;

import javax.inject.Provider;

/**
 * Constructor-injection factory: get() passes the current providers' values straight into the constructor, so every call builds a new repository.
 */
public final class RemoteCoinSettingRepoImpl_Factory implements Factory<RemoteCoinSettingRepoImpl> {
  private final Provider<CoinSettingService> serviceProvider;

  /**
   * Read at each get(); a repository built later gets whatever token the provider returns at that
   * time.
   */
  private final Provider<BrasarenToken> tokenProvider;

  public RemoteCoinSettingRepoImpl_Factory(Provider<CoinSettingService> serviceProvider,
      Provider<BrasarenToken> tokenProvider) {
    this.serviceProvider = serviceProvider;
    this.tokenProvider = tokenProvider;
  }

  @Override
  public RemoteCoinSettingRepoImpl get() {
    return newInstance(serviceProvider.get(), tokenProvider.get());
  }

  public static RemoteCoinSettingRepoImpl_Factory create(Provider<CoinSettingService> serviceProvider, Provider<BrasarenToken> tokenProvider) {
    // Stores the two providers only; no service or token is resolved here.
    return new RemoteCoinSettingRepoImpl_Factory(serviceProvider, tokenProvider);
  }

  public static RemoteCoinSettingRepoImpl newInstance(CoinSettingService service, BrasarenToken token) {
    // Constructor call for callers that already hold the service and the token.
    return new RemoteCoinSettingRepoImpl(service, token);
  }
}
