/*
 * Gives a StockShareActivity its presenter. injectMembers takes one from the Provider held since
 * construction and passes it to the static injectPresenter, which sets the field.
 */
package sen.com.stock.pages.stockShare;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StockShareActivity_MembersInjector implements MembersInjector<StockShareActivity> {
  private final Provider<StockSharePresenter> presenterProvider;

  public StockShareActivity_MembersInjector(Provider<StockSharePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<StockShareActivity> create(Provider<StockSharePresenter> presenterProvider) {
    return new StockShareActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(StockShareActivity instance) {
    // Each call fetches from the provider again; its binding decides whether the presenter is
    // shared.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(StockShareActivity instance, StockSharePresenter presenter) {
    instance.presenter = presenter;
  }
}
