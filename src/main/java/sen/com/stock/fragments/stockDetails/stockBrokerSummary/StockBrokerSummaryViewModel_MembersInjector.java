/*
 * Sets two fields on StockBrokerSummaryViewModel, manager and analyticsManager, each from its own
 * Provider. injectMembers resolves the providers in that order and passes each result to its
 * static setter. The two setters touch separate fields and can also be called alone.
 */
package sen.com.stock.fragments.stockDetails.stockBrokerSummary;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StockBrokerSummaryViewModel_MembersInjector implements MembersInjector<StockBrokerSummaryViewModel> {
  /**
   * This provider is resolved before the analytics provider inside injectMembers.
   */
  private final Provider<id.co.brasaren.core.stock.manager.StockManager> managerProvider;
  private final Provider<id.co.brasaren.base.analytics.manager.AnalyticsManager> analyticsManagerProvider;

  public StockBrokerSummaryViewModel_MembersInjector(Provider<id.co.brasaren.core.stock.manager.StockManager> managerProvider, Provider<id.co.brasaren.base.analytics.manager.AnalyticsManager> analyticsManagerProvider) {
    this.managerProvider = managerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  public static MembersInjector<StockBrokerSummaryViewModel> create(Provider<id.co.brasaren.core.stock.manager.StockManager> managerProvider, Provider<id.co.brasaren.base.analytics.manager.AnalyticsManager> analyticsManagerProvider) {
    return new StockBrokerSummaryViewModel_MembersInjector(managerProvider, analyticsManagerProvider);
  }

  /**
   * If the first get() throws, analyticsManager is left unset, because the second step never runs.
   */
  @Override
  public void injectMembers(StockBrokerSummaryViewModel instance) {
    injectManager(instance, managerProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  /**
   * Writes the field directly, with no null check.
   */
  public static void injectManager(StockBrokerSummaryViewModel instance, id.co.brasaren.core.stock.manager.StockManager manager) {
    instance.manager = manager;
  }

  public static void injectAnalyticsManager(StockBrokerSummaryViewModel instance, id.co.brasaren.base.analytics.manager.AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
