/*
 * Creates StockRecentSearchPresenter objects from two providers, one for a StockManager and one
 * for a CoreODTMultiplierManager. get resolves both and passes them to newInstance, which calls
 * the presenter constructor. create is the static entry point that wraps the providers.
 */
package sen.com.stock.fragments.stockRecentSearch;

import dagger.internal.Factory;

import id.co.brasaren.core.odt.manager.CoreODTMultiplierManager;
import id.co.brasaren.core.stock.manager.StockManager;

import javax.inject.Provider;

public final class StockRecentSearchPresenter_Factory implements Factory<StockRecentSearchPresenter> {
  private final Provider<StockManager> managerProvider;

  private final Provider<CoreODTMultiplierManager> odtMultiplierManagerProvider;

  public StockRecentSearchPresenter_Factory(Provider<StockManager> managerProvider,
      Provider<CoreODTMultiplierManager> odtMultiplierManagerProvider) {
    this.managerProvider = managerProvider;
    this.odtMultiplierManagerProvider = odtMultiplierManagerProvider;
  }

  @Override
  public StockRecentSearchPresenter get() {
    // Both providers are resolved on each call, manager first, so every get yields a new
    // presenter.
    return newInstance(managerProvider.get(), odtMultiplierManagerProvider.get());
  }

  public static StockRecentSearchPresenter_Factory create(Provider<StockManager> managerProvider,
      Provider<CoreODTMultiplierManager> odtMultiplierManagerProvider) {
    return new StockRecentSearchPresenter_Factory(managerProvider, odtMultiplierManagerProvider);
  }

  public static StockRecentSearchPresenter newInstance(StockManager manager,
      CoreODTMultiplierManager odtMultiplierManager) {
    // Keeps the order the constructor expects: the stock manager first, then the multiplier
    // manager.
    return new StockRecentSearchPresenter(manager, odtMultiplierManager);
  }
}
