/*
 * Builds ChartIndicatorSettingViewModel objects: it holds an AnalyticsCoinManager provider, and
 * get() resolves it and passes the result to newInstance, which runs the constructor.
 */
package sen.com.coin.pages.coinChartIndicatorSetting.bottomSheet;

import id.co.brasaren.core.coin.manager.AnalyticsCoinManager;

import javax.inject.Provider;

/**
 * Does not implement Factory; it is reached only through ChartIndicatorSettingViewModel_FactoryImpl_Impl.
 */
public final class ChartIndicatorSettingViewModel_Factory {
  private final Provider<AnalyticsCoinManager> analyticsCoinManagerProvider;

  public ChartIndicatorSettingViewModel_Factory(Provider<AnalyticsCoinManager> analyticsCoinManagerProvider) {
    this.analyticsCoinManagerProvider = analyticsCoinManagerProvider;
  }

  /**
   * Each call resolves the provider again and returns a new view model.
   */
  public ChartIndicatorSettingViewModel get() {
    return newInstance(analyticsCoinManagerProvider.get());
  }

  public static ChartIndicatorSettingViewModel_Factory create(Provider<AnalyticsCoinManager> analyticsCoinManagerProvider) {
    return new ChartIndicatorSettingViewModel_Factory(analyticsCoinManagerProvider);
  }

  /**
   * Static path for callers that already hold an AnalyticsCoinManager.
   */
  public static ChartIndicatorSettingViewModel newInstance(AnalyticsCoinManager analyticsCoinManager) {
    return new ChartIndicatorSettingViewModel(analyticsCoinManager);
  }
}
