/*
 * Sets the presenter of a StockEIPOFormActivity. injectMembers gets one from the Provider passed
 * at construction and hands it to injectPresenter, which writes the activity's field directly.
 */
package sen.com.stock.pages.stockEIPOForms;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StockEIPOFormActivity_MembersInjector implements MembersInjector<StockEIPOFormActivity> {
  private final Provider<StockEIPOFormPresenter> presenterProvider;

  public StockEIPOFormActivity_MembersInjector(Provider<StockEIPOFormPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<StockEIPOFormActivity> create(Provider<StockEIPOFormPresenter> presenterProvider) {
    return new StockEIPOFormActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(StockEIPOFormActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Being static, it can be called on its own to set a presenter without the provider.
   */
  public static void injectPresenter(StockEIPOFormActivity instance, StockEIPOFormPresenter presenter) {
    instance.presenter = presenter;
  }
}
