/*
 * Gives a StockPortfolioListActivity its presenter. Each injectMembers call takes one from the
 * Provider held since construction and hands it to the static injectPresenter for a direct field
 * write.
 */
package sen.com.stock.pages.stockPortfolioList;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StockPortfolioListActivity_MembersInjector implements MembersInjector<StockPortfolioListActivity> {
  private final Provider<StockPortfolioListPresenter> presenterProvider;

  public StockPortfolioListActivity_MembersInjector(Provider<StockPortfolioListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<StockPortfolioListActivity> create(Provider<StockPortfolioListPresenter> presenterProvider) {
    return new StockPortfolioListActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(StockPortfolioListActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(StockPortfolioListActivity instance, StockPortfolioListPresenter presenter) {
    // Static, so a caller can set the presenter itself without the provider; null is stored as
    // given.
    instance.presenter = presenter;
  }
}
