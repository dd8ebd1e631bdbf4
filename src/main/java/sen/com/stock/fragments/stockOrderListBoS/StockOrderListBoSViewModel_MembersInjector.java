/*
 * Sets StockOrderListBoSViewModel's manager and analyticsManager fields, each from its own
 * Provider. injectMembers resolves them in that order and hands each value to its static setter.
 * Each setter touches one field, so either can be set alone.
 */
package sen.com.stock.fragments.stockOrderListBoS;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StockOrderListBoSViewModel_MembersInjector implements MembersInjector<StockOrderListBoSViewModel> {
  private final Provider<id.co.brasaren.core.stock.manager.StockManager> managerProvider;
  private final Provider<id.co.brasaren.base.analytics.manager.AnalyticsManager> analyticsManagerProvider;

  public StockOrderListBoSViewModel_MembersInjector(Provider<id.co.brasaren.core.stock.manager.StockManager> managerProvider, Provider<id.co.brasaren.base.analytics.manager.AnalyticsManager> analyticsManagerProvider) {
    this.managerProvider = managerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  public static MembersInjector<StockOrderListBoSViewModel> create(Provider<id.co.brasaren.core.stock.manager.StockManager> managerProvider, Provider<id.co.brasaren.base.analytics.manager.AnalyticsManager> analyticsManagerProvider) {
    return new StockOrderListBoSViewModel_MembersInjector(managerProvider, analyticsManagerProvider);
  }

  /**
   * The two steps are independent assignments. If the first provider throws, analyticsManager is
   * never set.
   */
  @Override
  public void injectMembers(StockOrderListBoSViewModel instance) {
    injectManager(instance, managerProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  /**
   * Writes the field directly, with no null check; the analytics setter below works the same way.
   */
  public static void injectManager(StockOrderListBoSViewModel instance, id.co.brasaren.core.stock.manager.StockManager manager) {
    instance.manager = manager;
  }

  public static void injectAnalyticsManager(StockOrderListBoSViewModel instance, id.co.brasaren.base.analytics.manager.AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
