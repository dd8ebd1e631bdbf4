/*
 * Builds a CoinPaymentCoinDepositPresenter from seven collaborators: the KYC, stock, config,
 * payment, analytics and coin-share analytics managers plus app settings. Each is held as a
 * provider. get resolves them all on every call and forwards them to newInstance, whose parameter
 * order matches the presenter constructor call it makes. create and the public constructor are two
 * equivalent ways to build the factory.
 */
package id.co.brasaren.coin.feature.payment.pages.deposit;

import dagger.internal.Factory;

import id.co.brasaren.base.analytics.manager.AnalyticsManager;
import id.co.brasaren.base.core.config.AppSettings;
import id.co.brasaren.core.coin.manager.CoinShareAnalyticsManager;
import id.co.brasaren.core.config.manager.ConfigManager;
import id.co.brasaren.core.kyc.manager.KYCManager;
import id.co.brasaren.core.payment.manager.PaymentManager;
import id.co.brasaren.core.stock.manager.StockManager;

import javax.inject.Provider;

public final class CoinPaymentCoinDepositPresenter_Factory implements Factory<CoinPaymentCoinDepositPresenter> {
  /**
   * The seven provider fields are final and set only in the constructor, so a factory never
   * changes which sources it draws from after it is created.
   */
  private final Provider<KYCManager> kycManagerProvider;

  private final Provider<StockManager> stockManagerProvider;

  private final Provider<ConfigManager> configManagerProvider;

  private final Provider<PaymentManager> paymentManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<CoinShareAnalyticsManager> coinShareAnalyticsManagerProvider;

  private final Provider<AppSettings> appSettingsProvider;

  /**
   * Arguments are stored without null checks, so a missing provider surfaces as a
   * NullPointerException the first time get runs.
   */
  public CoinPaymentCoinDepositPresenter_Factory(
      Provider<KYCManager> kycManagerProvider,
      Provider<StockManager> stockManagerProvider,
      Provider<ConfigManager> configManagerProvider,
      Provider<PaymentManager> paymentManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<CoinShareAnalyticsManager> coinShareAnalyticsManagerProvider,
      Provider<AppSettings> appSettingsProvider) {
    this.kycManagerProvider = kycManagerProvider;
    this.stockManagerProvider = stockManagerProvider;
    this.configManagerProvider = configManagerProvider;
    this.paymentManagerProvider = paymentManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.coinShareAnalyticsManagerProvider = coinShareAnalyticsManagerProvider;
    this.appSettingsProvider = appSettingsProvider;
  }

  @Override
  public CoinPaymentCoinDepositPresenter get() {
    // Providers are queried in parameter order, from the KYC manager through app settings, because
    // Java evaluates call arguments left to right. If one get throws, the later providers are not
    // queried and no presenter is built.
    return newInstance(
        kycManagerProvider.get(),
        stockManagerProvider.get(),
        configManagerProvider.get(),
        paymentManagerProvider.get(),
        analyticsManagerProvider.get(),
        coinShareAnalyticsManagerProvider.get(),
        appSettingsProvider.get());
  }

  public static CoinPaymentCoinDepositPresenter_Factory create(
      Provider<KYCManager> kycManagerProvider,
      Provider<StockManager> stockManagerProvider,
      Provider<ConfigManager> configManagerProvider,
      Provider<PaymentManager> paymentManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<CoinShareAnalyticsManager> coinShareAnalyticsManagerProvider,
      Provider<AppSettings> appSettingsProvider) {
    return new CoinPaymentCoinDepositPresenter_Factory(
        kycManagerProvider,
        stockManagerProvider,
        configManagerProvider,
        paymentManagerProvider,
        analyticsManagerProvider,
        coinShareAnalyticsManagerProvider,
        appSettingsProvider);
  }

  /**
   * All seven parameter types differ, so swapping two arguments in get's call to this method will
   * not compile rather than silently wiring the wrong dependency.
   */
  public static CoinPaymentCoinDepositPresenter newInstance(KYCManager kycManager,
      StockManager stockManager, ConfigManager configManager, PaymentManager paymentManager,
      AnalyticsManager analyticsManager, CoinShareAnalyticsManager coinShareAnalyticsManager,
      AppSettings appSettings) {
    return new CoinPaymentCoinDepositPresenter(kycManager, stockManager, configManager, paymentManager, analyticsManager, coinShareAnalyticsManager, appSettings);
  }
}
