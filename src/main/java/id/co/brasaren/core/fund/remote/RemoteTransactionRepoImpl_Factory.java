/*
 * Creates RemoteTransactionRepoImpl from a BrasarenToken, a TransactionService and a
 * PaymentFundService. Unlike the fund and guru repo factories, the token comes first here,
 * matching this constructor's parameter order. get() resolves the three providers in that order
 * and newInstance forwards them unchanged.
 */
package id.co.brasaren.core.fund.remote;

import dagger.internal.Factory;

import id.co.brasaren.base.core.model.BrasarenToken;
import id.co.brasaren.core.fund.services.PaymentFundService;
import id.co.brasaren.core.fund.services.TransactionService;

import javax.inject.Provider;

public final class RemoteTransactionRepoImpl_Factory implements Factory<RemoteTransactionRepoImpl> {
  private final Provider<BrasarenToken> tokenProvider;

  private final Provider<TransactionService> serviceProvider;

  private final Provider<PaymentFundService> paymentFundServiceProvider;

  public RemoteTransactionRepoImpl_Factory(Provider<BrasarenToken> tokenProvider,
      Provider<TransactionService> serviceProvider,
      Provider<PaymentFundService> paymentFundServiceProvider) {
    this.tokenProvider = tokenProvider;
    this.serviceProvider = serviceProvider;
    this.paymentFundServiceProvider = paymentFundServiceProvider;
  }

  @Override
  public RemoteTransactionRepoImpl get() {
    // If the token provider throws, neither service provider is consulted, because arguments are
    // evaluated left to right.
    return newInstance(tokenProvider.get(), serviceProvider.get(), paymentFundServiceProvider.get());
  }

  public static RemoteTransactionRepoImpl_Factory create(Provider<BrasarenToken> tokenProvider,
      Provider<TransactionService> serviceProvider,
      Provider<PaymentFundService> paymentFundServiceProvider) {
    return new RemoteTransactionRepoImpl_Factory(tokenProvider, serviceProvider, paymentFundServiceProvider);
  }

  /**
   * This is the static entry point for callers that already hold all three dependencies and want a
   * repo without going through providers.
   */
  public static RemoteTransactionRepoImpl newInstance(BrasarenToken token,
      TransactionService service, PaymentFundService paymentFundService) {
    return new RemoteTransactionRepoImpl(token, service, paymentFundService);
  }
}
