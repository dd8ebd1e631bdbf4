/*
 * Builds the custody repository from the custody API, the BrasarenToken and an OtpToken. get()
 * resolves the three providers in service, token, OTP order and passes them to newInstance. Of the
 * remote repository factories shown, only this one takes an OTP token.
 */
package id.co.brasaren.core.coin.remote.coinCustody;

import dagger.internal.Factory;

import id.co.brasaren.base.core.model.BrasarenToken;
import id.co.brasaren.base.core.model.OtpToken;
import id.co.brasaren.core.coin.services.CoinCustodyService;

import javax.inject.Provider;

/**
 * Constructor-injection factory: get() passes the current providers' values straight into the constructor, so every call builds a new repository.
 */
public final class RemoteCoinCustodyRepoImpl_Factory implements Factory<RemoteCoinCustodyRepoImpl> {
  private final Provider<CoinCustodyService> serviceProvider;

  private final Provider<BrasarenToken> tokenProvider;

  /**
   * Resolved at each get(), so a repository built later receives whatever OtpToken the provider
   * returns at that time.
   */
  private final Provider<OtpToken> otpTokenProvider;

  public RemoteCoinCustodyRepoImpl_Factory(Provider<CoinCustodyService> serviceProvider,
      Provider<BrasarenToken> tokenProvider,
      Provider<OtpToken> otpTokenProvider) {
    this.serviceProvider = serviceProvider;
    this.tokenProvider = tokenProvider;
    this.otpTokenProvider = otpTokenProvider;
  }

  @Override
  public RemoteCoinCustodyRepoImpl get() {
    return newInstance(serviceProvider.get(), tokenProvider.get(), otpTokenProvider.get());
  }

  public static RemoteCoinCustodyRepoImpl_Factory create(Provider<CoinCustodyService> serviceProvider, Provider<BrasarenToken> tokenProvider, Provider<OtpToken> otpTokenProvider) {
    // Keeps the three providers; none is resolved until get() runs.
    return new RemoteCoinCustodyRepoImpl_Factory(serviceProvider, tokenProvider, otpTokenProvider);
  }

  public static RemoteCoinCustodyRepoImpl newInstance(CoinCustodyService service, BrasarenToken token, OtpToken otpToken) {
    // Constructor call taking the three values in the order get() resolves them.
    return new RemoteCoinCustodyRepoImpl(service, token, otpToken);
  }
}
