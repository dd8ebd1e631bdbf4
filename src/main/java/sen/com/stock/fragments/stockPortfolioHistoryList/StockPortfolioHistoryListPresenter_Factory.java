/*
 * Supplies StockPortfolioHistoryListPresenter objects to Dagger. Three providers, for a stock
 * manager, a CoreODTManager and an EngagementManager, are captured at construction. get resolves
 * each one and passes the results to newInstance, which invokes the presenter constructor with
 * them.
 */
package sen.com.stock.fragments.stockPortfolioHistoryList;

import dagger.internal.Factory;

import id.co.brasaren.core.engagement.manager.EngagementManager;
import id.co.brasaren.core.odt.manager.CoreODTManager;
import id.co.brasaren.core.stock.manager.StockManager;

import javax.inject.Provider;

public final class StockPortfolioHistoryListPresenter_Factory implements Factory<StockPortfolioHistoryListPresenter> {
  private final Provider<StockManager> managerProvider;

  private final Provider<CoreODTManager> coreODTManagerProvider;

  private final Provider<EngagementManager> engagementManagerProvider;

  /**
   * Stores the providers without resolving them, so no manager is created until get is called.
   */
  public StockPortfolioHistoryListPresenter_Factory(Provider<StockManager> managerProvider,
      Provider<CoreODTManager> coreODTManagerProvider,
      Provider<EngagementManager> engagementManagerProvider) {
    this.managerProvider = managerProvider;
    this.coreODTManagerProvider = coreODTManagerProvider;
    this.engagementManagerProvider = engagementManagerProvider;
  }

  @Override
  public StockPortfolioHistoryListPresenter get() {
    // Resolves all three providers on each call and returns a new presenter; nothing is cached
    // here.
    return newInstance(managerProvider.get(), coreODTManagerProvider.get(), engagementManagerProvider.get());
  }

  public static StockPortfolioHistoryListPresenter_Factory create(
      Provider<StockManager> managerProvider, Provider<CoreODTManager> coreODTManagerProvider,
      Provider<EngagementManager> engagementManagerProvider) {
    return new StockPortfolioHistoryListPresenter_Factory(managerProvider, coreODTManagerProvider, engagementManagerProvider);
  }

  public static StockPortfolioHistoryListPresenter newInstance(StockManager manager,
      CoreODTManager coreODTManager, EngagementManager engagementManager) {
    // Argument order mirrors the presenter constructor.
    return new StockPortfolioHistoryListPresenter(manager, coreODTManager, engagementManager);
  }
}
