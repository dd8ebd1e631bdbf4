/*
 * Produces TransferMethodPresenter objects from one PaymentManager. The provider is stored by the
 * constructor or create, read in get, and passed through newInstance to the presenter constructor.
 */
package sen.com.payment.pages.stockWithdraw.transferMethod;

import dagger.internal.Factory;

import id.co.brasaren.core.payment.manager.PaymentManager;

import javax.inject.Provider;

public final class TransferMethodPresenter_Factory implements Factory<TransferMethodPresenter> {
  private final Provider<PaymentManager> managerProvider;

  public TransferMethodPresenter_Factory(Provider<PaymentManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public TransferMethodPresenter get() {
    // Each call reads the provider again and returns a new presenter.
    return newInstance(managerProvider.get());
  }

  public static TransferMethodPresenter_Factory create(Provider<PaymentManager> managerProvider) {
    return new TransferMethodPresenter_Factory(managerProvider);
  }

  public static TransferMethodPresenter newInstance(PaymentManager manager) {
    // Callable with an existing PaymentManager, bypassing providers altogether.
    return new TransferMethodPresenter(manager);
  }
}
