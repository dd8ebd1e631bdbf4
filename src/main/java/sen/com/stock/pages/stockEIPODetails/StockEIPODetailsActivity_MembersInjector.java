/*
 * Gives a StockEIPODetailsActivity its presenter. injectMembers takes a presenter from the
 * Provider kept since construction and passes it to the static injectPresenter, which sets the
 * activity's non-private field.
 */
package sen.com.stock.pages.stockEIPODetails;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StockEIPODetailsActivity_MembersInjector implements MembersInjector<StockEIPODetailsActivity> {
  private final Provider<StockEIPODetailsPresenter> presenterProvider;

  public StockEIPODetailsActivity_MembersInjector(Provider<StockEIPODetailsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<StockEIPODetailsActivity> create(Provider<StockEIPODetailsPresenter> presenterProvider) {
    return new StockEIPODetailsActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(StockEIPODetailsActivity instance) {
    // Every call asks the provider again, so injecting twice may replace the presenter, depending
    // on the provider's binding.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(StockEIPODetailsActivity instance, StockEIPODetailsPresenter presenter) {
    instance.presenter = presenter;
  }
}
