/*
 * Fills a StockSearchCompleteActivity's presenter. The Provider from the constructor or create is
 * stored, and each injectMembers call takes a presenter from it and gives it to the static
 * injectPresenter.
 */
package sen.com.stock.pages.stockSearchComplete;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StockSearchCompleteActivity_MembersInjector implements MembersInjector<StockSearchCompleteActivity> {
  private final Provider<StockSearchCompletePresenter> presenterProvider;

  public StockSearchCompleteActivity_MembersInjector(Provider<StockSearchCompletePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<StockSearchCompleteActivity> create(Provider<StockSearchCompletePresenter> presenterProvider) {
    return new StockSearchCompleteActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(StockSearchCompleteActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(StockSearchCompleteActivity instance, StockSearchCompletePresenter presenter) {
    // It can be called on its own to place a presenter without the provider; null is not rejected.
    instance.presenter = presenter;
  }
}
