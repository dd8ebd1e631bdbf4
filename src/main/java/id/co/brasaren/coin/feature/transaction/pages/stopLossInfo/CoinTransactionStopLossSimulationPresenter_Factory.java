/*
 * Builds stop-loss simulation presenters for Dagger from an analytics provider and a config
 * provider. get fetches one value from each and passes them to newInstance, which calls the
 * presenter's two-argument constructor.
 */
package id.co.brasaren.coin.feature.transaction.pages.stopLossInfo;

import dagger.internal.Factory;

import id.co.brasaren.base.analytics.manager.AnalyticsManager;
import id.co.brasaren.core.config.manager.ConfigManager;

import javax.inject.Provider;

public final class CoinTransactionStopLossSimulationPresenter_Factory implements Factory<CoinTransactionStopLossSimulationPresenter> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<ConfigManager> configManagerProvider;

  public CoinTransactionStopLossSimulationPresenter_Factory(
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ConfigManager> configManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.configManagerProvider = configManagerProvider;
  }

  /**
   * Analytics is fetched before config because Java evaluates arguments left to right, and each
   * call returns a newly constructed presenter.
   */
  @Override
  public CoinTransactionStopLossSimulationPresenter get() {
    return newInstance(analyticsManagerProvider.get(), configManagerProvider.get());
  }

  public static CoinTransactionStopLossSimulationPresenter_Factory create(
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ConfigManager> configManagerProvider) {
    return new CoinTransactionStopLossSimulationPresenter_Factory(analyticsManagerProvider, configManagerProvider);
  }

  /**
   * Static, so a caller already holding both managers can build a presenter without providers. The
   * arguments are passed through unchanged and in the same order.
   */
  public static CoinTransactionStopLossSimulationPresenter newInstance(
      AnalyticsManager analyticsManager, ConfigManager configManager) {
    return new CoinTransactionStopLossSimulationPresenter(analyticsManager, configManager);
  }
}
