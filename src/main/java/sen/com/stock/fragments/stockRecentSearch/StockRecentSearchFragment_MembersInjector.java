/*
 * Gives a StockRecentSearchFragment its presenter. create wraps a presenter provider, and
 * injectMembers takes one presenter from it and assigns it through injectPresenter.
 */
package sen.com.stock.fragments.stockRecentSearch;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StockRecentSearchFragment_MembersInjector implements MembersInjector<StockRecentSearchFragment> {
  private final Provider<StockRecentSearchPresenter> presenterProvider;

  public StockRecentSearchFragment_MembersInjector(
      Provider<StockRecentSearchPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<StockRecentSearchFragment> create(
      Provider<StockRecentSearchPresenter> presenterProvider) {
    return new StockRecentSearchFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(StockRecentSearchFragment instance) {
    // get runs on each injection, so injecting the same fragment again swaps in whatever presenter
    // the provider returns next.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(StockRecentSearchFragment instance,
      StockRecentSearchPresenter presenter) {
    instance.presenter = presenter;
  }
}
