/*
 * Creates CoinPaymentCoinDepositInstantSuccessPresenter objects from an analytics manager, a coin
 * share analytics manager and the app settings. The factory keeps one Provider per dependency. get
 * resolves all three and hands them to newInstance, which calls the presenter constructor, while
 * the static create builds the factory from the three providers.
 */
package id.co.brasaren.coin.feature.payment.pages.depositSuccess;

import dagger.internal.Factory;

import id.co.brasaren.base.analytics.manager.AnalyticsManager;
import id.co.brasaren.base.core.config.AppSettings;
import id.co.brasaren.core.coin.manager.CoinShareAnalyticsManager;

import javax.inject.Provider;

public final class CoinPaymentCoinDepositInstantSuccessPresenter_Factory implements Factory<CoinPaymentCoinDepositInstantSuccessPresenter> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<CoinShareAnalyticsManager> coinShareAnalyticsManagerProvider;

  private final Provider<AppSettings> appSettingsProvider;

  public CoinPaymentCoinDepositInstantSuccessPresenter_Factory(
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<CoinShareAnalyticsManager> coinShareAnalyticsManagerProvider,
      Provider<AppSettings> appSettingsProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.coinShareAnalyticsManagerProvider = coinShareAnalyticsManagerProvider;
    this.appSettingsProvider = appSettingsProvider;
  }

  @Override
  public CoinPaymentCoinDepositInstantSuccessPresenter get() {
    // Every call resolves the three providers again and constructs a new presenter, so a caller
    // that needs one shared presenter must keep the result itself.
    return newInstance(analyticsManagerProvider.get(), coinShareAnalyticsManagerProvider.get(), appSettingsProvider.get());
  }

  public static CoinPaymentCoinDepositInstantSuccessPresenter_Factory create(
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<CoinShareAnalyticsManager> coinShareAnalyticsManagerProvider,
      Provider<AppSettings> appSettingsProvider) {
    return new CoinPaymentCoinDepositInstantSuccessPresenter_Factory(analyticsManagerProvider, coinShareAnalyticsManagerProvider, appSettingsProvider);
  }

  /**
   * Usable without a factory when the three dependencies are already at hand; the arguments go to
   * the constructor unchanged and in this order.
   */
  public static CoinPaymentCoinDepositInstantSuccessPresenter newInstance(
      AnalyticsManager analyticsManager, CoinShareAnalyticsManager coinShareAnalyticsManager,
      AppSettings appSettings) {
    return new CoinPaymentCoinDepositInstantSuccessPresenter(analyticsManager, coinShareAnalyticsManager, appSettings);
  }
}
