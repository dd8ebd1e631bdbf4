/*
 * Supplies StockPriceRangePresenter instances: get takes a StockManager from the stored provider
 * and builds the presenter through newInstance. Each call therefore yields a new presenter, while
 * the manager it receives depends on the provider's binding.
 */
package sen.com.stock.fragments.stockDetails.stockPriceRange;

import dagger.internal.Factory;

import id.co.brasaren.core.stock.manager.StockManager;

import javax.inject.Provider;

public final class StockPriceRangePresenter_Factory implements Factory<StockPriceRangePresenter> {
  private final Provider<StockManager> managerProvider;

  public StockPriceRangePresenter_Factory(Provider<StockManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public StockPriceRangePresenter get() {
    return newInstance(managerProvider.get());
  }

  public static StockPriceRangePresenter_Factory create(Provider<StockManager> managerProvider) {
    // This only stores the provider, and no manager is fetched until get is called.
    return new StockPriceRangePresenter_Factory(managerProvider);
  }

  public static StockPriceRangePresenter newInstance(StockManager manager) {
    return new StockPriceRangePresenter(manager);
  }
}
