/*
 * Sets the presenter field of a StockRunningTradeFragment. injectMembers takes a presenter from
 * the stored provider and assigns it through the static injectPresenter, which can also be called
 * directly with a presenter built elsewhere.
 */
package sen.com.stock.fragments.stockRunningTrade;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StockRunningTradeFragment_MembersInjector implements MembersInjector<StockRunningTradeFragment> {
  private final Provider<StockRunningTradePresenter> presenterProvider;

  public StockRunningTradeFragment_MembersInjector(
      Provider<StockRunningTradePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<StockRunningTradeFragment> create(
      Provider<StockRunningTradePresenter> presenterProvider) {
    return new StockRunningTradeFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(StockRunningTradeFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(StockRunningTradeFragment instance,
      StockRunningTradePresenter presenter) {
    // Direct field write with no check, so a null presenter is stored as given.
    instance.presenter = presenter;
  }
}
