/*
 * Builds take-profit simulation presenters for Dagger from an analytics provider and a config
 * provider. get takes one value from each and passes them to newInstance, which calls the
 * presenter's two-argument constructor.
 */
package id.co.brasaren.coin.feature.transaction.pages.takeProfitInfo;

import dagger.internal.Factory;

import id.co.brasaren.base.analytics.manager.AnalyticsManager;
import id.co.brasaren.core.config.manager.ConfigManager;

import javax.inject.Provider;

public final class CoinTransactionTakeProfitSimulationPresenter_Factory implements Factory<CoinTransactionTakeProfitSimulationPresenter> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<ConfigManager> configManagerProvider;

  /**
   * Only stores the providers and requests no manager until get runs, so creating the factory
   * costs nothing beyond two field writes.
   */
  public CoinTransactionTakeProfitSimulationPresenter_Factory(
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ConfigManager> configManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.configManagerProvider = configManagerProvider;
  }

  /**
   * Each call yields a new presenter, and analytics is requested before config, following Java's
   * left-to-right argument evaluation.
   */
  @Override
  public CoinTransactionTakeProfitSimulationPresenter get() {
    return newInstance(analyticsManagerProvider.get(), configManagerProvider.get());
  }

  public static CoinTransactionTakeProfitSimulationPresenter_Factory create(
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ConfigManager> configManagerProvider) {
    return new CoinTransactionTakeProfitSimulationPresenter_Factory(analyticsManagerProvider, configManagerProvider);
  }

  public static CoinTransactionTakeProfitSimulationPresenter newInstance(
      AnalyticsManager analyticsManager, ConfigManager configManager) {
    return new CoinTransactionTakeProfitSimulationPresenter(analyticsManager, configManager);
  }
}
