/*
 * Sets the presenter of a StockStopLossEditActivity. injectMembers asks the Provider kept from
 * construction for a presenter and hands it to the static injectPresenter, which assigns the
 * activity's field directly.
 */
package sen.com.stock.pages.stockStopLoss.stockStopLossEdit;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StockStopLossEditActivity_MembersInjector implements MembersInjector<StockStopLossEditActivity> {
  private final Provider<StockStopLossEditPresenter> presenterProvider;

  public StockStopLossEditActivity_MembersInjector(Provider<StockStopLossEditPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<StockStopLossEditActivity> create(Provider<StockStopLossEditPresenter> presenterProvider) {
    return new StockStopLossEditActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(StockStopLossEditActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(StockStopLossEditActivity instance, StockStopLossEditPresenter presenter) {
    // The field is written without checks, so null is stored and an existing presenter is
    // replaced.
    instance.presenter = presenter;
  }
}
