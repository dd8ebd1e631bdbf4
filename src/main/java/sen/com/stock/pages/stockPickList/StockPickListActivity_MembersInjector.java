/*
 * Sets a StockPickListActivity's presenter. Each injectMembers call gets a presenter from the
 * Provider kept since construction and hands it to the static injectPresenter.
 */
package sen.com.stock.pages.stockPickList;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StockPickListActivity_MembersInjector implements MembersInjector<StockPickListActivity> {
  private final Provider<StockPickListPresenter> presenterProvider;

  public StockPickListActivity_MembersInjector(Provider<StockPickListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<StockPickListActivity> create(Provider<StockPickListPresenter> presenterProvider) {
    return new StockPickListActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(StockPickListActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * A plain assignment: a null presenter is stored as given, and an earlier one is replaced.
   */
  public static void injectPresenter(StockPickListActivity instance, StockPickListPresenter presenter) {
    instance.presenter = presenter;
  }
}
