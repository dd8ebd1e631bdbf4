/*
 * Builds amend take-profit/stop-loss presenters from a configuration manager and an analytics
 * manager, the same two dependencies the non-amend presenter takes. The providers are held from
 * construction. Get resolves both and passes them to newInstance, so each call yields a new
 * presenter.
 */
package id.co.brasaren.coin.feature.transaction.pages.tradingTakeProfitStopLossAmend;

import dagger.internal.Factory;

import id.co.brasaren.base.analytics.manager.AnalyticsManager;
import id.co.brasaren.core.config.manager.ConfigManager;

import javax.inject.Provider;

public final class CoinTransactionTradingTakeProfitStopLossAmendPresenter_Factory implements Factory<CoinTransactionTradingTakeProfitStopLossAmendPresenter> {
  private final Provider<ConfigManager> configManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public CoinTransactionTradingTakeProfitStopLossAmendPresenter_Factory(
      Provider<ConfigManager> configManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.configManagerProvider = configManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public CoinTransactionTradingTakeProfitStopLossAmendPresenter get() {
    // Configuration is resolved first, then analytics, and the arguments go to the constructor in
    // that order.
    return newInstance(configManagerProvider.get(), analyticsManagerProvider.get());
  }

  public static CoinTransactionTradingTakeProfitStopLossAmendPresenter_Factory create(
      Provider<ConfigManager> configManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new CoinTransactionTradingTakeProfitStopLossAmendPresenter_Factory(configManagerProvider, analyticsManagerProvider);
  }

  /**
   * Constructs a presenter from dependencies already in hand, without touching the stored
   * providers.
   */
  public static CoinTransactionTradingTakeProfitStopLossAmendPresenter newInstance(
      ConfigManager configManager, AnalyticsManager analyticsManager) {
    return new CoinTransactionTradingTakeProfitStopLossAmendPresenter(configManager, analyticsManager);
  }
}
