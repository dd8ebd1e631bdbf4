/*
 * Wires RemotePaymentRepoImpl to a PaymentService and a BrasarenToken. create() stores both
 * providers, and get() resolves them and hands the values to the static newInstance, which calls
 * the constructor with the service first and the token second.
 */
package id.co.brasaren.core.payment.repository.remote;

import dagger.internal.Factory;

import id.co.brasaren.base.core.model.BrasarenToken;
import id.co.brasaren.core.payment.services.PaymentService;

import javax.inject.Provider;

/**
 * Each get() builds a new RemotePaymentRepoImpl with a service and an BrasarenToken fetched at that
 * moment.
 */
public final class RemotePaymentRepoImpl_Factory implements Factory<RemotePaymentRepoImpl> {
  private final Provider<PaymentService> serviceProvider;

  private final Provider<BrasarenToken> tokenProvider;

  public RemotePaymentRepoImpl_Factory(Provider<PaymentService> serviceProvider,
      Provider<BrasarenToken> tokenProvider) {
    this.serviceProvider = serviceProvider;
    this.tokenProvider = tokenProvider;
  }

  @Override
  public RemotePaymentRepoImpl get() {
    // Arguments are evaluated left to right, so the service is resolved before the token.
    return newInstance(serviceProvider.get(), tokenProvider.get());
  }

  public static RemotePaymentRepoImpl_Factory create(Provider<PaymentService> serviceProvider,
      Provider<BrasarenToken> tokenProvider) {
    return new RemotePaymentRepoImpl_Factory(serviceProvider, tokenProvider);
  }

  /**
   * Both parameters named with Provider carry values that are already resolved, not Provider
   * objects.
   */
  public static RemotePaymentRepoImpl newInstance(PaymentService serviceProvider,
      BrasarenToken tokenProvider) {
    return new RemotePaymentRepoImpl(serviceProvider, tokenProvider);
  }
}
