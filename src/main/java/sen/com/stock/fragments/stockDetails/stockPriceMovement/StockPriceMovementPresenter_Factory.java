/*
 * Creates StockPriceMovementPresenter objects by taking a StockManager from the stored provider on
 * each get call and passing it to the presenter's one-argument constructor. newInstance does the
 * same construction for callers that already hold a manager.
 */
package sen.com.stock.fragments.stockDetails.stockPriceMovement;

import dagger.internal.Factory;

import id.co.brasaren.core.stock.manager.StockManager;

import javax.inject.Provider;

public final class StockPriceMovementPresenter_Factory implements Factory<StockPriceMovementPresenter> {
  private final Provider<StockManager> managerProvider;

  public StockPriceMovementPresenter_Factory(Provider<StockManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public StockPriceMovementPresenter get() {
    // The manager is requested once per presenter built and is not cached in this factory.
    return newInstance(managerProvider.get());
  }

  public static StockPriceMovementPresenter_Factory create(
      Provider<StockManager> managerProvider) {
    return new StockPriceMovementPresenter_Factory(managerProvider);
  }

  public static StockPriceMovementPresenter newInstance(StockManager manager) {
    return new StockPriceMovementPresenter(manager);
  }
}
