/*
 * Builds CoinPaymentCoinDepositVAPresenter objects for Dagger from a PaymentManager and an
 * AnalyticsManager. get resolves both providers and passes the results to newInstance, which calls
 * the presenter constructor; create wraps two providers in a new factory.
 */
package id.co.brasaren.coin.feature.payment.pages.depositVA;

import dagger.internal.Factory;

import id.co.brasaren.base.analytics.manager.AnalyticsManager;
import id.co.brasaren.core.payment.manager.PaymentManager;

import javax.inject.Provider;

public final class CoinPaymentCoinDepositVAPresenter_Factory implements Factory<CoinPaymentCoinDepositVAPresenter> {
  private final Provider<PaymentManager> managerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public CoinPaymentCoinDepositVAPresenter_Factory(Provider<PaymentManager> managerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.managerProvider = managerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public CoinPaymentCoinDepositVAPresenter get() {
    // Both providers are read on each call, manager first to match the constructor, and
    // newInstance uses new, so each get returns a separate presenter.
    return newInstance(managerProvider.get(), analyticsManagerProvider.get());
  }

  public static CoinPaymentCoinDepositVAPresenter_Factory create(
      Provider<PaymentManager> managerProvider, Provider<AnalyticsManager> analyticsManagerProvider) {
    return new CoinPaymentCoinDepositVAPresenter_Factory(managerProvider, analyticsManagerProvider);
  }

  public static CoinPaymentCoinDepositVAPresenter newInstance(PaymentManager manager,
      AnalyticsManager analyticsManager) {
    return new CoinPaymentCoinDepositVAPresenter(manager, analyticsManager);
  }
}
