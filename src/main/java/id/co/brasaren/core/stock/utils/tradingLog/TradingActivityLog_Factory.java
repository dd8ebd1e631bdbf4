/*
 * Builds TradingActivityLog objects for Dagger from a StockAnalyticManager, the type that
 * StockAnalyticManager_Factory builds from an AnalyticsManager. A log therefore sits at the end of
 * that chain of analytics objects.
 */
package id.co.brasaren.core.stock.utils.tradingLog;

import dagger.internal.Factory;

import id.co.brasaren.core.stock.manager.StockAnalyticManager;

import javax.inject.Provider;

public final class TradingActivityLog_Factory implements Factory<TradingActivityLog> {
  private final Provider<StockAnalyticManager> analyticsManagerProvider;

  public TradingActivityLog_Factory(Provider<StockAnalyticManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public TradingActivityLog get() {
    // A new TradingActivityLog is created on every call.
    return newInstance(analyticsManagerProvider.get());
  }

  public static TradingActivityLog_Factory create(
      Provider<StockAnalyticManager> analyticsManagerProvider) {
    return new TradingActivityLog_Factory(analyticsManagerProvider);
  }

  public static TradingActivityLog newInstance(StockAnalyticManager analyticsManager) {
    return new TradingActivityLog(analyticsManager);
  }
}
