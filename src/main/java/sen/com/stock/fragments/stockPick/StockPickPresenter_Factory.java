/*
 * Builds StockPickPresenter instances for Dagger. The factory holds one provider per constructor
 * argument. get pulls a stock manager, an analytics manager and a discovery analytics manager from
 * them and passes the three to newInstance, which calls the presenter constructor.
 */
package sen.com.stock.fragments.stockPick;

import dagger.internal.Factory;

import id.co.brasaren.base.analytics.manager.AnalyticsManager;
import id.co.brasaren.core.discovery.manager.DiscoveryAnalyticManager;
import id.co.brasaren.core.stock.manager.StockManager;

public final class StockPickPresenter_Factory implements Factory<StockPickPresenter> {
  private final javax.inject.Provider<StockManager> managerProvider;

  private final javax.inject.Provider<AnalyticsManager> analyticsManagerProvider;

  private final javax.inject.Provider<DiscoveryAnalyticManager> discoveryAnalyticManagerProvider;

  public StockPickPresenter_Factory(
      javax.inject.Provider<StockManager> managerProvider,
      javax.inject.Provider<AnalyticsManager> analyticsManagerProvider,
      javax.inject.Provider<DiscoveryAnalyticManager> discoveryAnalyticManagerProvider) {
    this.managerProvider = managerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.discoveryAnalyticManagerProvider = discoveryAnalyticManagerProvider;
  }

  @Override
  public StockPickPresenter get() {
    // The providers are read in constructor-argument order on every call, so each get builds a new
    // presenter with whatever instances the providers return at that moment.
    return newInstance(
        managerProvider.get(), analyticsManagerProvider.get(), discoveryAnalyticManagerProvider.get());
  }

  public static StockPickPresenter_Factory create(
      javax.inject.Provider<StockManager> managerProvider,
      javax.inject.Provider<AnalyticsManager> analyticsManagerProvider,
      javax.inject.Provider<DiscoveryAnalyticManager> discoveryAnalyticManagerProvider) {
    return new StockPickPresenter_Factory(
        managerProvider, analyticsManagerProvider, discoveryAnalyticManagerProvider);
  }

  /**
   * Static, so callers that already hold the three managers can build a presenter without any
   * providers; the argument order must match the presenter constructor.
   */
  public static StockPickPresenter newInstance(StockManager manager, AnalyticsManager analyticsManager, DiscoveryAnalyticManager discoveryAnalyticManager) {
    return new StockPickPresenter(manager, analyticsManager, discoveryAnalyticManager);
  }
}
