/*
 * Constructs RemoteFundRepoImpl from a FundService, a FundUserService and a BrasarenToken. get()
 * resolves the providers in the order fund service, user service, token. It then passes them to
 * newInstance, whose parameter order matches the RemoteFundRepoImpl constructor. create() merely
 * stores the providers.
 */
package id.co.brasaren.core.fund.remote;

import dagger.internal.Factory;

import id.co.brasaren.base.core.model.BrasarenToken;
import id.co.brasaren.core.fund.services.FundService;
import id.co.brasaren.core.fund.services.FundUserService;

import javax.inject.Provider;

public final class RemoteFundRepoImpl_Factory implements Factory<RemoteFundRepoImpl> {
  private final Provider<FundService> fundServiceProvider;

  private final Provider<FundUserService> fundUserServiceProvider;

  private final Provider<BrasarenToken> tokenProvider;

  public RemoteFundRepoImpl_Factory(Provider<FundService> fundServiceProvider,
      Provider<FundUserService> fundUserServiceProvider, Provider<BrasarenToken> tokenProvider) {
    this.fundServiceProvider = fundServiceProvider;
    this.fundUserServiceProvider = fundUserServiceProvider;
    this.tokenProvider = tokenProvider;
  }

  @Override
  public RemoteFundRepoImpl get() {
    // The token is resolved on every call, so a repo built later receives whatever token the
    // provider supplies at that later time.
    return newInstance(fundServiceProvider.get(), fundUserServiceProvider.get(), tokenProvider.get());
  }

  public static RemoteFundRepoImpl_Factory create(Provider<FundService> fundServiceProvider,
      Provider<FundUserService> fundUserServiceProvider, Provider<BrasarenToken> tokenProvider) {
    return new RemoteFundRepoImpl_Factory(fundServiceProvider, fundUserServiceProvider, tokenProvider);
  }

  /**
   * This is static so a repo can be built from dependencies already in hand, bypassing the
   * providers entirely.
   */
  public static RemoteFundRepoImpl newInstance(FundService fundService,
      FundUserService fundUserService, BrasarenToken token) {
    return new RemoteFundRepoImpl(fundService, fundUserService, token);
  }
}
