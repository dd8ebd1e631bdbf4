/*
 * Injects two fields of a StockPortfolioOrderListViewModel, a StockManager and a CoreODTManager,
 * instead of passing them to a constructor. injectMembers reads each provider once and routes the
 * values through the static setters injectManager and injectCoreODTManager, which callers can also
 * use on their own.
 */
package sen.com.stock.fragments.stockPortfolioOrderList;

import dagger.MembersInjector;

import id.co.brasaren.core.odt.manager.CoreODTManager;
import id.co.brasaren.core.stock.manager.StockManager;

import javax.inject.Provider;

public final class StockPortfolioOrderListViewModel_MembersInjector implements MembersInjector<StockPortfolioOrderListViewModel> {
  private final Provider<StockManager> managerProvider;

  private final Provider<CoreODTManager> coreODTManagerProvider;

  public StockPortfolioOrderListViewModel_MembersInjector(Provider<StockManager> managerProvider,
      Provider<CoreODTManager> coreODTManagerProvider) {
    this.managerProvider = managerProvider;
    this.coreODTManagerProvider = coreODTManagerProvider;
  }

  public static MembersInjector<StockPortfolioOrderListViewModel> create(
      Provider<StockManager> managerProvider, Provider<CoreODTManager> coreODTManagerProvider) {
    return new StockPortfolioOrderListViewModel_MembersInjector(managerProvider, coreODTManagerProvider);
  }

  @Override
  public void injectMembers(StockPortfolioOrderListViewModel instance) {
    // The stock manager is set before the CoreODTManager; until injectMembers returns, the second
    // field keeps whatever the view model held before.
    injectManager(instance, managerProvider.get());
    injectCoreODTManager(instance, coreODTManagerProvider.get());
  }

  public static void injectManager(StockPortfolioOrderListViewModel instance,
      StockManager manager) {
    instance.manager = manager;
  }

  public static void injectCoreODTManager(StockPortfolioOrderListViewModel instance,
      CoreODTManager coreODTManager) {
    // Like injectManager, this assigns the field straight from another class, so the field must
    // not be private.
    instance.coreODTManager = coreODTManager;
  }
}
