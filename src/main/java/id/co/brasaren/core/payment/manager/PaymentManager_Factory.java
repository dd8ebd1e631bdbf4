/*
 * Constructs PaymentManager around a RemotePaymentRepo: get() fetches the repo from repoProvider
 * and calls newInstance, which runs the constructor.
 */
package id.co.brasaren.core.payment.manager;

import dagger.internal.Factory;

import id.co.brasaren.core.payment.repository.remote.RemotePaymentRepo;

import javax.inject.Provider;

public final class PaymentManager_Factory implements Factory<PaymentManager> {
  private final Provider<RemotePaymentRepo> repoProvider;

  public PaymentManager_Factory(Provider<RemotePaymentRepo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public PaymentManager get() {
    return newInstance(repoProvider.get());
  }

  public static PaymentManager_Factory create(Provider<RemotePaymentRepo> repoProvider) {
    return new PaymentManager_Factory(repoProvider);
  }

  public static PaymentManager newInstance(RemotePaymentRepo repo) {
    // Code that already has a repo can call this directly, without any provider.
    return new PaymentManager(repo);
  }
}
