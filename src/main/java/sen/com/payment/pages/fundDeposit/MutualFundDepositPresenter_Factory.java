/*
 * Constructs MutualFundDepositPresenter instances for Dagger from six stored providers covering
 * fund, transaction, payment, analytics, FAQ and KYC managers. get resolves each provider at call
 * time and passes the results to newInstance in constructor order, and create builds the factory
 * from the same six providers.
 */
package sen.com.payment.pages.fundDeposit;

import dagger.internal.Factory;

import id.co.brasaren.base.analytics.manager.AnalyticsManager;
import id.co.brasaren.core.education.manager.FAQManager;
import id.co.brasaren.core.fund.manager.FundManagerImpl;
import id.co.brasaren.core.fund.manager.TransactionManager;
import id.co.brasaren.core.kyc.manager.KYCManager;
import id.co.brasaren.core.payment.manager.PaymentManager;

import javax.inject.Provider;

public final class MutualFundDepositPresenter_Factory implements Factory<MutualFundDepositPresenter> {
  /**
   * This provider is typed on the concrete FundManagerImpl rather than an interface, so the graph
   * must bind that exact class.
   */
  private final Provider<FundManagerImpl> managerProvider;

  private final Provider<TransactionManager> transactionManagerProvider;

  private final Provider<PaymentManager> paymentManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<FAQManager> faqManagerProvider;

  private final Provider<KYCManager> kycManagerProvider;

  /**
   * The providers are only stored here and none is called, so building the factory triggers no
   * dependency creation; that happens on each get.
   */
  public MutualFundDepositPresenter_Factory(Provider<FundManagerImpl> managerProvider,
      Provider<TransactionManager> transactionManagerProvider,
      Provider<PaymentManager> paymentManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<FAQManager> faqManagerProvider, Provider<KYCManager> kycManagerProvider) {
    this.managerProvider = managerProvider;
    this.transactionManagerProvider = transactionManagerProvider;
    this.paymentManagerProvider = paymentManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.faqManagerProvider = faqManagerProvider;
    this.kycManagerProvider = kycManagerProvider;
  }

  @Override
  public MutualFundDepositPresenter get() {
    // The six providers are resolved left to right in the same order as the presenter
    // constructor's parameters. A failure in any get stops the call before the presenter is
    // created, and managers are looked up again on every call, so sharing depends on each
    // provider's scope.
    return newInstance(managerProvider.get(), transactionManagerProvider.get(), paymentManagerProvider.get(), analyticsManagerProvider.get(), faqManagerProvider.get(), kycManagerProvider.get());
  }

  /**
   * A static equivalent of the constructor that keeps the same parameter order as get and
   * newInstance; it creates a new factory each time, unlike a factory with no dependencies, which
   * could return a shared instance.
   */
  public static MutualFundDepositPresenter_Factory create(
      Provider<FundManagerImpl> managerProvider,
      Provider<TransactionManager> transactionManagerProvider,
      Provider<PaymentManager> paymentManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<FAQManager> faqManagerProvider, Provider<KYCManager> kycManagerProvider) {
    return new MutualFundDepositPresenter_Factory(managerProvider, transactionManagerProvider, paymentManagerProvider, analyticsManagerProvider, faqManagerProvider, kycManagerProvider);
  }

  /**
   * Creates a presenter directly from ready-made managers with no provider lookups or caching, so
   * each call returns a new presenter.
   */
  public static MutualFundDepositPresenter newInstance(FundManagerImpl manager,
      TransactionManager transactionManager, PaymentManager paymentManager,
      AnalyticsManager analyticsManager, FAQManager faqManager, KYCManager kycManager) {
    return new MutualFundDepositPresenter(manager, transactionManager, paymentManager, analyticsManager, faqManager, kycManager);
  }
}
