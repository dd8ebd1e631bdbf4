/*
 * Injects a StockSearchActivity's presenter. injectMembers fetches one from the Provider kept
 * since construction and hands it to the static injectPresenter, which assigns it.
 */
package sen.com.stock.pages.stockSearch;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StockSearchActivity_MembersInjector implements MembersInjector<StockSearchActivity> {
  private final Provider<StockSearchPresenter> presenterProvider;

  public StockSearchActivity_MembersInjector(Provider<StockSearchPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<StockSearchActivity> create(Provider<StockSearchPresenter> presenterProvider) {
    return new StockSearchActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(StockSearchActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(StockSearchActivity instance, StockSearchPresenter presenter) {
    // A direct write: the field must be visible from this package, and a later injection replaces
    // it.
    instance.presenter = presenter;
  }
}
