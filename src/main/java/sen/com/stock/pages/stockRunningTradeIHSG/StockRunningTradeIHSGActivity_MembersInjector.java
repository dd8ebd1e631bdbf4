/*
 * Sets the presenter field of a StockRunningTradeIHSGActivity. injectMembers gets a presenter from
 * the Provider given at construction and passes it to the static injectPresenter, which writes the
 * activity's non-private field.
 */
package sen.com.stock.pages.stockRunningTradeIHSG;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StockRunningTradeIHSGActivity_MembersInjector implements MembersInjector<StockRunningTradeIHSGActivity> {
  private final Provider<StockRunningTradeIHSGPresenter> presenterProvider;

  public StockRunningTradeIHSGActivity_MembersInjector(Provider<StockRunningTradeIHSGPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<StockRunningTradeIHSGActivity> create(Provider<StockRunningTradeIHSGPresenter> presenterProvider) {
    return new StockRunningTradeIHSGActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(StockRunningTradeIHSGActivity instance) {
    // The provider is asked again on each call, so a second injection may put a different
    // presenter in place.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(StockRunningTradeIHSGActivity instance, StockRunningTradeIHSGPresenter presenter) {
    instance.presenter = presenter;
  }
}
