/*
 * Builds RemoteBankRepoImpl from a BrasarenToken and a BankAccountService. Both are resolved from
 * providers when get() runs and then passed to newInstance, which calls the constructor with the
 * token first.
 */
package id.co.brasaren.core.payment.repository.remote;

import dagger.internal.Factory;

import id.co.brasaren.base.core.model.BrasarenToken;
import id.co.brasaren.core.payment.services.BankAccountService;

import javax.inject.Provider;

/**
 * Each get() fetches the current BrasarenToken, so a repo created later receives whatever token the
 * provider supplies at that moment.
 */
public final class RemoteBankRepoImpl_Factory implements Factory<RemoteBankRepoImpl> {
  private final Provider<BrasarenToken> tokenProvider;

  private final Provider<BankAccountService> serviceProvider;

  public RemoteBankRepoImpl_Factory(Provider<BrasarenToken> tokenProvider,
      Provider<BankAccountService> serviceProvider) {
    this.tokenProvider = tokenProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public RemoteBankRepoImpl get() {
    // Java evaluates arguments left to right, so the token provider is queried before the service
    // provider.
    return newInstance(tokenProvider.get(), serviceProvider.get());
  }

  public static RemoteBankRepoImpl_Factory create(Provider<BrasarenToken> tokenProvider,
      Provider<BankAccountService> serviceProvider) {
    return new RemoteBankRepoImpl_Factory(tokenProvider, serviceProvider);
  }

  /**
   * Takes values that are already resolved; the parameter named serviceProvider holds a
   * BankAccountService, not a Provider.
   */
  public static RemoteBankRepoImpl newInstance(BrasarenToken token,
      BankAccountService serviceProvider) {
    return new RemoteBankRepoImpl(token, serviceProvider);
  }
}
