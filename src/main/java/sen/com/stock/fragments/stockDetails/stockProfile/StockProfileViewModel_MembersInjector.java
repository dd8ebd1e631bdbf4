/*
 * Sets the manager field on a StockProfileViewModel from a stored StockManager provider.
 * StockProfileViewModel_Factory calls the static injectManager right after construction, while
 * injectMembers fills in instances created some other way.
 */
package sen.com.stock.fragments.stockDetails.stockProfile;

import dagger.MembersInjector;

import id.co.brasaren.core.stock.manager.StockManager;

import javax.inject.Provider;

public final class StockProfileViewModel_MembersInjector implements MembersInjector<StockProfileViewModel> {
  private final Provider<StockManager> managerProvider;

  public StockProfileViewModel_MembersInjector(Provider<StockManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  public static MembersInjector<StockProfileViewModel> create(
      Provider<StockManager> managerProvider) {
    return new StockProfileViewModel_MembersInjector(managerProvider);
  }

  @Override
  public void injectMembers(StockProfileViewModel instance) {
    injectManager(instance, managerProvider.get());
  }

  public static void injectManager(StockProfileViewModel instance, StockManager manager) {
    // This overwrites any manager already present, and the field must be reachable from this
    // package.
    instance.manager = manager;
  }
}
