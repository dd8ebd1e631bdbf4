/*
 * Produces StockProfileViewModel objects in two steps: a no-argument constructor runs first, then
 * a StockManager is put into its manager field through StockProfileViewModel_MembersInjector.
 */
package sen.com.stock.fragments.stockDetails.stockProfile;

import dagger.internal.Factory;

import id.co.brasaren.core.stock.manager.StockManager;

import javax.inject.Provider;

public final class StockProfileViewModel_Factory implements Factory<StockProfileViewModel> {
  private final Provider<StockManager> managerProvider;

  public StockProfileViewModel_Factory(Provider<StockManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public StockProfileViewModel get() {
    StockProfileViewModel instance = newInstance();
    // This must run before the instance is returned, because the constructor takes no manager, so
    // this path would otherwise hand back a view model with its manager field unset.
    StockProfileViewModel_MembersInjector.injectManager(instance, managerProvider.get());
    return instance;
  }

  public static StockProfileViewModel_Factory create(Provider<StockManager> managerProvider) {
    return new StockProfileViewModel_Factory(managerProvider);
  }

  public static StockProfileViewModel newInstance() {
    return new StockProfileViewModel();
  }
}
