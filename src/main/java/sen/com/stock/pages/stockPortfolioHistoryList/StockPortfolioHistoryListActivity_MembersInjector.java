/*
 * Fills the presenter of a StockPortfolioHistoryListActivity. injectMembers asks the Provider
 * stored at construction for a presenter and passes it to the static injectPresenter, which
 * assigns the activity's field directly.
 */
package sen.com.stock.pages.stockPortfolioHistoryList;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StockPortfolioHistoryListActivity_MembersInjector implements MembersInjector<StockPortfolioHistoryListActivity> {
  private final Provider<StockPortfolioHistoryListPresenter> presenterProvider;

  public StockPortfolioHistoryListActivity_MembersInjector(Provider<StockPortfolioHistoryListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<StockPortfolioHistoryListActivity> create(Provider<StockPortfolioHistoryListPresenter> presenterProvider) {
    return new StockPortfolioHistoryListActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(StockPortfolioHistoryListActivity instance) {
    // The provider is queried on every injection; whether that yields a shared or a new presenter
    // depends on its binding.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(StockPortfolioHistoryListActivity instance, StockPortfolioHistoryListPresenter presenter) {
    instance.presenter = presenter;
  }
}
