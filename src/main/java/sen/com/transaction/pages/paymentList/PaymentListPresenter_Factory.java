/*
 * Builds PaymentListPresenter objects from three providers: a PaymentManager, a TransactionManager
 * and an AnalyticsManager. The constructor stores them. get() takes one value from each and
 * forwards them to newInstance, which calls the presenter's constructor. create offers the same
 * setup as a static method.
 */
package sen.com.transaction.pages.paymentList;

import dagger.internal.Factory;

import id.co.brasaren.base.analytics.manager.AnalyticsManager;
import id.co.brasaren.core.fund.manager.TransactionManager;
import id.co.brasaren.core.payment.manager.PaymentManager;

import javax.inject.Provider;

public final class PaymentListPresenter_Factory implements Factory<PaymentListPresenter> {
  /**
   * The PaymentManager provider, passed as the constructor's first parameter, named manager.
   */
  private final Provider<PaymentManager> managerProvider;

  private final Provider<TransactionManager> transactionManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public PaymentListPresenter_Factory(Provider<PaymentManager> managerProvider,
      Provider<TransactionManager> transactionManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.managerProvider = managerProvider;
    this.transactionManagerProvider = transactionManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public PaymentListPresenter get() {
    // The arguments are evaluated left to right, so PaymentManager is fetched first and
    // AnalyticsManager last. An exception from any provider stops the build before the constructor
    // runs.
    return newInstance(managerProvider.get(), transactionManagerProvider.get(), analyticsManagerProvider.get());
  }

  public static PaymentListPresenter_Factory create(Provider<PaymentManager> managerProvider,
      Provider<TransactionManager> transactionManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new PaymentListPresenter_Factory(managerProvider, transactionManagerProvider, analyticsManagerProvider);
  }

  public static PaymentListPresenter newInstance(PaymentManager manager,
      TransactionManager transactionManager, AnalyticsManager analyticsManager) {
    // The parameter order here has to track the PaymentListPresenter constructor. A new dependency
    // would need a field, a constructor parameter, a create parameter and an argument here.
    return new PaymentListPresenter(manager, transactionManager, analyticsManager);
  }
}
