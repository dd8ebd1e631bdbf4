/*
 * Builds CoinPaymentCoinDepositOtherMethodPresenter objects from four dependencies: a coin payment
 * manager, a KYC manager, an analytics manager and a user manager, each held as a Provider. get
 * resolves all four providers and passes the results to newInstance, which calls the presenter
 * constructor directly. create is the static way to obtain a factory, and newInstance can also be
 * called on its own when the dependencies are already in hand.
 */
package id.co.brasaren.coin.feature.payment.pages.depositOtherMethod;

import dagger.internal.Factory;

import id.co.brasaren.base.analytics.manager.AnalyticsManager;
import id.co.brasaren.core.coin.manager.CoinPaymentManager;
import id.co.brasaren.core.kyc.manager.KYCManager;
import id.co.brasaren.core.user.manager.UserManager;

import javax.inject.Provider;

public final class CoinPaymentCoinDepositOtherMethodPresenter_Factory implements Factory<CoinPaymentCoinDepositOtherMethodPresenter> {
  private final Provider<CoinPaymentManager> coinPaymentManagerProvider;

  private final Provider<KYCManager> kycManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  public CoinPaymentCoinDepositOtherMethodPresenter_Factory(
      Provider<CoinPaymentManager> coinPaymentManagerProvider,
      Provider<KYCManager> kycManagerProvider, Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<UserManager> userManagerProvider) {
    this.coinPaymentManagerProvider = coinPaymentManagerProvider;
    this.kycManagerProvider = kycManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public CoinPaymentCoinDepositOtherMethodPresenter get() {
    // The providers are asked in constructor order, and each call resolves them again, so a new
    // presenter is built on every request.
    return newInstance(coinPaymentManagerProvider.get(), kycManagerProvider.get(), analyticsManagerProvider.get(), userManagerProvider.get());
  }

  public static CoinPaymentCoinDepositOtherMethodPresenter_Factory create(
      Provider<CoinPaymentManager> coinPaymentManagerProvider,
      Provider<KYCManager> kycManagerProvider, Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<UserManager> userManagerProvider) {
    return new CoinPaymentCoinDepositOtherMethodPresenter_Factory(coinPaymentManagerProvider, kycManagerProvider, analyticsManagerProvider, userManagerProvider);
  }

  /**
   * Takes the dependencies in the constructor's order and does no checking, so a null argument
   * reaches the constructor unchanged.
   */
  public static CoinPaymentCoinDepositOtherMethodPresenter newInstance(
      CoinPaymentManager coinPaymentManager, KYCManager kycManager, AnalyticsManager analyticsManager,
      UserManager userManager) {
    return new CoinPaymentCoinDepositOtherMethodPresenter(coinPaymentManager, kycManager, analyticsManager, userManager);
  }
}
