/*
 * Creates StockWithdrawalSuccessPresenter objects, which need no dependencies, so the factory
 * holds no providers and one shared factory instance is enough.
 */
package sen.com.payment.pages.stockWithdraw.stockWithdrawalSuccess;

import dagger.internal.Factory;

public final class StockWithdrawalSuccessPresenter_Factory implements Factory<StockWithdrawalSuccessPresenter> {
  @Override
  public StockWithdrawalSuccessPresenter get() {
    return newInstance();
  }

  public static StockWithdrawalSuccessPresenter_Factory create() {
    // Returns the same factory every time, yet each get still builds a new presenter.
    return InstanceHolder.INSTANCE;
  }

  public static StockWithdrawalSuccessPresenter newInstance() {
    return new StockWithdrawalSuccessPresenter();
  }

  /**
   * The holder class is initialised only on its first use, so the shared factory is created
   * lazily, and class initialisation makes that happen once without explicit locking.
   */
  private static final class InstanceHolder {
    private static final StockWithdrawalSuccessPresenter_Factory INSTANCE = new StockWithdrawalSuccessPresenter_Factory();
  }
}
