/*
 * Injects StockNetActFragment's presenter. One value is drawn from the stored Provider per
 * injectMembers call and written to the presenter field by injectPresenter.
 */
package sen.com.stock.fragments.stockDetails.stockNetAct;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StockNetActFragment_MembersInjector implements MembersInjector<StockNetActFragment> {
  private final Provider<StockNetActPresenter> presenterProvider;

  public StockNetActFragment_MembersInjector(Provider<StockNetActPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<StockNetActFragment> create(Provider<StockNetActPresenter> presenterProvider) {
    return new StockNetActFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(StockNetActFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * A static setter that other code can use to place a presenter without going through a Provider.
   */
  public static void injectPresenter(StockNetActFragment instance, StockNetActPresenter presenter) {
    instance.presenter = presenter;
  }
}
