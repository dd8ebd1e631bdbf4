/*
 * Sets three fields of a StockDetailsPriceViewModel, each from its own Provider, all three given
 * once through the constructor or create. injectMembers fetches from each provider and hands the
 * value to a matching static setter. Each setter assigns the view model's field directly, so none
 * of those fields can be private. The static setters also let a caller set a single field without
 * any provider.
 */
package sen.com.stock.pages.stockDetailsPage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StockDetailsPriceViewModel_MembersInjector implements MembersInjector<StockDetailsPriceViewModel> {
  private final Provider<id.co.brasaren.core.stock.manager.StockManager> managerProvider;
  private final Provider<id.co.brasaren.base.analytics.manager.AnalyticsManager> analyticsManagerProvider;
  private final Provider<id.co.brasaren.core.stock.manager.StockAnalyticManager> stockAnalyticManagerProvider;

  public StockDetailsPriceViewModel_MembersInjector(Provider<id.co.brasaren.core.stock.manager.StockManager> managerProvider, Provider<id.co.brasaren.base.analytics.manager.AnalyticsManager> analyticsManagerProvider, Provider<id.co.brasaren.core.stock.manager.StockAnalyticManager> stockAnalyticManagerProvider) {
    this.managerProvider = managerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.stockAnalyticManagerProvider = stockAnalyticManagerProvider;
  }

  public static MembersInjector<StockDetailsPriceViewModel> create(Provider<id.co.brasaren.core.stock.manager.StockManager> managerProvider, Provider<id.co.brasaren.base.analytics.manager.AnalyticsManager> analyticsManagerProvider, Provider<id.co.brasaren.core.stock.manager.StockAnalyticManager> stockAnalyticManagerProvider) {
    return new StockDetailsPriceViewModel_MembersInjector(managerProvider, analyticsManagerProvider, stockAnalyticManagerProvider);
  }

  @Override
  public void injectMembers(StockDetailsPriceViewModel instance) {
    // Fields are filled in the order manager, analyticsManager, stockAnalyticManager. If one
    // provider throws, the fields before it stay set and the later ones stay unset.
    injectManager(instance, managerProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectStockAnalyticManager(instance, stockAnalyticManagerProvider.get());
  }

  /**
   * Assigns the value as given, null included; no check is made here.
   */
  public static void injectManager(StockDetailsPriceViewModel instance, id.co.brasaren.core.stock.manager.StockManager manager) {
    instance.manager = manager;
  }

  public static void injectAnalyticsManager(StockDetailsPriceViewModel instance, id.co.brasaren.base.analytics.manager.AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectStockAnalyticManager(StockDetailsPriceViewModel instance, id.co.brasaren.core.stock.manager.StockAnalyticManager stockAnalyticManager) {
    instance.stockAnalyticManager = stockAnalyticManager;
  }
}
