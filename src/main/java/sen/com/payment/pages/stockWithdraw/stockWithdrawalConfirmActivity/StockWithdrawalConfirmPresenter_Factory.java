/*
 * Produces StockWithdrawalConfirmPresenter objects from a single PaymentManager dependency. The
 * constructor or create keeps the provider, get reads it, and newInstance passes the manager to
 * the presenter constructor.
 */
package sen.com.payment.pages.stockWithdraw.stockWithdrawalConfirmActivity;

import dagger.internal.Factory;

import id.co.brasaren.core.payment.manager.PaymentManager;

import javax.inject.Provider;

public final class StockWithdrawalConfirmPresenter_Factory implements Factory<StockWithdrawalConfirmPresenter> {
  private final Provider<PaymentManager> managerProvider;

  public StockWithdrawalConfirmPresenter_Factory(Provider<PaymentManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public StockWithdrawalConfirmPresenter get() {
    // The manager is fetched at each get call and not when the factory is built, so creating the
    // factory never touches the payment manager binding.
    return newInstance(managerProvider.get());
  }

  public static StockWithdrawalConfirmPresenter_Factory create(
      Provider<PaymentManager> managerProvider) {
    return new StockWithdrawalConfirmPresenter_Factory(managerProvider);
  }

  public static StockWithdrawalConfirmPresenter newInstance(PaymentManager manager) {
    return new StockWithdrawalConfirmPresenter(manager);
  }
}
