/*
 * Supplies StockCategoriesViewModel with its StockManager. injectMembers takes one value from the
 * stored Provider, and the static injectManager assigns it to the manager field.
 */
package sen.com.stock.fragments.stockDetails.stockCategories;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StockCategoriesViewModel_MembersInjector implements MembersInjector<StockCategoriesViewModel> {
  private final Provider<id.co.brasaren.core.stock.manager.StockManager> managerProvider;

  public StockCategoriesViewModel_MembersInjector(Provider<id.co.brasaren.core.stock.manager.StockManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  public static MembersInjector<StockCategoriesViewModel> create(Provider<id.co.brasaren.core.stock.manager.StockManager> managerProvider) {
    return new StockCategoriesViewModel_MembersInjector(managerProvider);
  }

  @Override
  public void injectMembers(StockCategoriesViewModel instance) {
    injectManager(instance, managerProvider.get());
  }

  /**
   * Can be used without an injector, for example to place a different manager on the view model.
   * The value is stored as given.
   */
  public static void injectManager(StockCategoriesViewModel instance, id.co.brasaren.core.stock.manager.StockManager manager) {
    instance.manager = manager;
  }
}
