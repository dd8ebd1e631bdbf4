/*
 * Builds take-profit/stop-loss presenters from a configuration manager and an analytics manager.
 * The two providers are stored at construction. Get resolves both and forwards them to
 * newInstance, which calls the presenter constructor, so every get returns a new presenter.
 */
package id.co.brasaren.coin.feature.transaction.pages.tradingTakeProfitStopLoss;

import dagger.internal.Factory;

import id.co.brasaren.base.analytics.manager.AnalyticsManager;
import id.co.brasaren.core.config.manager.ConfigManager;

import javax.inject.Provider;

public final class CoinTransactionTradingTakeProfitStopLossPresenter_Factory implements Factory<CoinTransactionTradingTakeProfitStopLossPresenter> {
  private final Provider<ConfigManager> configManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public CoinTransactionTradingTakeProfitStopLossPresenter_Factory(
      Provider<ConfigManager> configManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.configManagerProvider = configManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public CoinTransactionTradingTakeProfitStopLossPresenter get() {
    // Configuration is resolved before analytics, matching the constructor's parameter order.
    return newInstance(configManagerProvider.get(), analyticsManagerProvider.get());
  }

  public static CoinTransactionTradingTakeProfitStopLossPresenter_Factory create(
      Provider<ConfigManager> configManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new CoinTransactionTradingTakeProfitStopLossPresenter_Factory(configManagerProvider, analyticsManagerProvider);
  }

  /**
   * Constructs the presenter directly from dependencies that are already available, bypassing the
   * stored providers.
   */
  public static CoinTransactionTradingTakeProfitStopLossPresenter newInstance(
      ConfigManager configManager, AnalyticsManager analyticsManager) {
    return new CoinTransactionTradingTakeProfitStopLossPresenter(configManager, analyticsManager);
  }
}
