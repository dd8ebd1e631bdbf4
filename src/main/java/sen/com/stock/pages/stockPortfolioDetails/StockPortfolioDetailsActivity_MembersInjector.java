/*
 * Injects the presenter of a StockPortfolioDetailsActivity. The Provider passed in at construction
 * is kept; injectMembers takes a presenter from it and gives it to the static injectPresenter,
 * which writes the activity's field.
 */
package sen.com.stock.pages.stockPortfolioDetails;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StockPortfolioDetailsActivity_MembersInjector implements MembersInjector<StockPortfolioDetailsActivity> {
  private final Provider<StockPortfolioDetailsPresenter> presenterProvider;

  public StockPortfolioDetailsActivity_MembersInjector(Provider<StockPortfolioDetailsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<StockPortfolioDetailsActivity> create(Provider<StockPortfolioDetailsPresenter> presenterProvider) {
    return new StockPortfolioDetailsActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(StockPortfolioDetailsActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(StockPortfolioDetailsActivity instance, StockPortfolioDetailsPresenter presenter) {
    // The field is assigned directly, so it cannot be private, and each injection overwrites
    // whatever was there.
    instance.presenter = presenter;
  }
}
