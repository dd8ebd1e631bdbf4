/*
 * Fills the presenter field of a StockPortfolioHistoryListFragment. The injector keeps one
 * presenter provider, and injectMembers fetches a presenter from it and stores it through the
 * static injectPresenter.
 */
package sen.com.stock.fragments.stockPortfolioHistoryList;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StockPortfolioHistoryListFragment_MembersInjector implements MembersInjector<StockPortfolioHistoryListFragment> {
  private final Provider<StockPortfolioHistoryListPresenter> presenterProvider;

  public StockPortfolioHistoryListFragment_MembersInjector(
      Provider<StockPortfolioHistoryListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<StockPortfolioHistoryListFragment> create(
      Provider<StockPortfolioHistoryListPresenter> presenterProvider) {
    return new StockPortfolioHistoryListFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(StockPortfolioHistoryListFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(StockPortfolioHistoryListFragment instance,
      StockPortfolioHistoryListPresenter presenter) {
    // Writes the field directly from another class, so the field must not be private; no method of
    // the fragment runs here, and a null presenter is stored as given.
    instance.presenter = presenter;
  }
}
