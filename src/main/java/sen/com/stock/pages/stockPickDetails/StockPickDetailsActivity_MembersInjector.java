/*
 * Gives a StockPickDetailsActivity its presenter. injectMembers takes one from the stored Provider
 * and passes it to the static injectPresenter, which sets the activity's non-private field.
 */
package sen.com.stock.pages.stockPickDetails;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StockPickDetailsActivity_MembersInjector implements MembersInjector<StockPickDetailsActivity> {
  private final Provider<StockPickDetailsPresenter> presenterProvider;

  public StockPickDetailsActivity_MembersInjector(Provider<StockPickDetailsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<StockPickDetailsActivity> create(Provider<StockPickDetailsPresenter> presenterProvider) {
    return new StockPickDetailsActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(StockPickDetailsActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Callable directly, for example to put a chosen presenter in place without going through the
   * provider.
   */
  public static void injectPresenter(StockPickDetailsActivity instance, StockPickDetailsPresenter presenter) {
    instance.presenter = presenter;
  }
}
