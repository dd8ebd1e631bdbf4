/*
 * Builds a CoinPaymentCoinDepositInstantPresenter from a PaymentManager, an AnalyticsManager, a
 * CoinShareAnalyticsManager and AppSettings. The four providers are captured once by the
 * constructor or create. Each get pulls one value from every provider and passes them, in that
 * order, to newInstance.
 */
package id.co.brasaren.coin.feature.payment.pages.depositInstant;

import dagger.internal.Factory;

import id.co.brasaren.base.analytics.manager.AnalyticsManager;
import id.co.brasaren.base.core.config.AppSettings;
import id.co.brasaren.core.coin.manager.CoinShareAnalyticsManager;
import id.co.brasaren.core.payment.manager.PaymentManager;

import javax.inject.Provider;

public final class CoinPaymentCoinDepositInstantPresenter_Factory implements Factory<CoinPaymentCoinDepositInstantPresenter> {
  /**
   * Named managerProvider rather than after its type, this field supplies the PaymentManager that
   * becomes the presenter's first constructor argument.
   */
  private final Provider<PaymentManager> managerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<CoinShareAnalyticsManager> coinShareAnalyticsManagerProvider;

  private final Provider<AppSettings> appSettingsProvider;

  public CoinPaymentCoinDepositInstantPresenter_Factory(
      Provider<PaymentManager> managerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<CoinShareAnalyticsManager> coinShareAnalyticsManagerProvider,
      Provider<AppSettings> appSettingsProvider) {
    this.managerProvider = managerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.coinShareAnalyticsManagerProvider = coinShareAnalyticsManagerProvider;
    this.appSettingsProvider = appSettingsProvider;
  }

  @Override
  public CoinPaymentCoinDepositInstantPresenter get() {
    // Arguments resolve left to right, payment manager first and app settings last. An exception
    // from any provider stops the rest, and no presenter is returned.
    return newInstance(
        managerProvider.get(),
        analyticsManagerProvider.get(),
        coinShareAnalyticsManagerProvider.get(),
        appSettingsProvider.get());
  }

  public static CoinPaymentCoinDepositInstantPresenter_Factory create(
      Provider<PaymentManager> managerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<CoinShareAnalyticsManager> coinShareAnalyticsManagerProvider,
      Provider<AppSettings> appSettingsProvider) {
    return new CoinPaymentCoinDepositInstantPresenter_Factory(
        managerProvider,
        analyticsManagerProvider,
        coinShareAnalyticsManagerProvider,
        appSettingsProvider);
  }

  public static CoinPaymentCoinDepositInstantPresenter newInstance(PaymentManager manager,
      AnalyticsManager analyticsManager, CoinShareAnalyticsManager coinShareAnalyticsManager,
      AppSettings appSettings) {
    // All four parameter types of newInstance are distinct, so reordering the arguments in get's
    // call to it will not compile rather than silently wiring the wrong dependency.
    return new CoinPaymentCoinDepositInstantPresenter(manager, analyticsManager, coinShareAnalyticsManager, appSettings);
  }
}
