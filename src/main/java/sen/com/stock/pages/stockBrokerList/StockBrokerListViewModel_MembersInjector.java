package sen.com.stock.pages.stockBrokerList;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StockBrokerListViewModel_MembersInjector implements MembersInjector<StockBrokerListViewModel> {
  private final Provider<id.co.brasaren.core.stock.manager.StockManager> managerProvider;
  private final Provider<id.co.brasaren.base.analytics.manager.AnalyticsManager> analyticsManagerProvider;

  /**
   * The two Provider types differ, so swapping the arguments does not compile.
   */
  public StockBrokerListViewModel_MembersInjector(Provider<id.co.brasaren.core.stock.manager.StockManager> managerProvider, Provider<id.co.brasaren.base.analytics.manager.AnalyticsManager> analyticsManagerProvider) {
    this.managerProvider = managerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  public static MembersInjector<StockBrokerListViewModel> create(Provider<id.co.brasaren.core.stock.manager.StockManager> managerProvider, Provider<id.co.brasaren.base.analytics.manager.AnalyticsManager> analyticsManagerProvider) {
    return new StockBrokerListViewModel_MembersInjector(managerProvider, analyticsManagerProvider);
  }

  @Override
  public void injectMembers(StockBrokerListViewModel instance) {
    // The order matters only on failure. If the AnalyticsManager Provider throws, manager is
    // already set and analyticsManager keeps its previous value.
    injectManager(instance, managerProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  /**
   * The field here is named manager, but it holds a StockManager.
   */
  public static void injectManager(StockBrokerListViewModel instance, id.co.brasaren.core.stock.manager.StockManager manager) {
    instance.manager = manager;
  }

  public static void injectAnalyticsManager(StockBrokerListViewModel instance, id.co.brasaren.base.analytics.manager.AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
