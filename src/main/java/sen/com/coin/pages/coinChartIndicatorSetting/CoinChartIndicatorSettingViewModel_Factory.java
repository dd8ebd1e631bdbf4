/*
 * Builds CoinChartIndicatorSettingViewModel objects from a CoinDataManager provider and an
 * AnalyticsCoinManager provider. get() resolves both and passes them to newInstance, which calls
 * the constructor.
 */
package sen.com.coin.pages.coinChartIndicatorSetting;

import id.co.brasaren.core.coin.manager.AnalyticsCoinManager;
import id.co.brasaren.core.coin.manager.CoinDataManager;

import javax.inject.Provider;

/**
 * Does not implement Factory; it is reached only through CoinChartIndicatorSettingViewModel_FactoryImpl_Impl.
 */
public final class CoinChartIndicatorSettingViewModel_Factory {
  /**
   * Both providers are resolved anew on every get(), coin data first and then analytics, following
   * Java's left-to-right argument order.
   */
  private final Provider<CoinDataManager> coinDataManagerProvider;

  private final Provider<AnalyticsCoinManager> coinAnalyticsManagerProvider;

  public CoinChartIndicatorSettingViewModel_Factory(Provider<CoinDataManager> coinDataManagerProvider, Provider<AnalyticsCoinManager> coinAnalyticsManagerProvider) {
    this.coinDataManagerProvider = coinDataManagerProvider;
    this.coinAnalyticsManagerProvider = coinAnalyticsManagerProvider;
  }

  /**
   * Returns a new view model on each call, since newInstance always runs the constructor.
   */
  public CoinChartIndicatorSettingViewModel get() {
    return newInstance(coinDataManagerProvider.get(), coinAnalyticsManagerProvider.get());
  }

  public static CoinChartIndicatorSettingViewModel_Factory create(Provider<CoinDataManager> coinDataManagerProvider, Provider<AnalyticsCoinManager> coinAnalyticsManagerProvider) {
    return new CoinChartIndicatorSettingViewModel_Factory(coinDataManagerProvider, coinAnalyticsManagerProvider);
  }

  /**
   * Static, so a caller that already holds the two managers can build a view model without
   * providers.
   */
  public static CoinChartIndicatorSettingViewModel newInstance(CoinDataManager coinDataManager, AnalyticsCoinManager coinAnalyticsManager) {
    return new CoinChartIndicatorSettingViewModel(coinDataManager, coinAnalyticsManager);
  }
}
