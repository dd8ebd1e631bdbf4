/*
 * Fills a StockWatchlistGroupActivity's presenter. injectMembers fetches one from the Provider
 * kept since construction and hands it to the static injectPresenter, which assigns the activity's
 * field directly.
 */
package sen.com.stock.pages.stockWatchlistGroup;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StockWatchlistGroupActivity_MembersInjector implements MembersInjector<StockWatchlistGroupActivity> {
  private final Provider<StockWatchlistGroupPresenter> presenterProvider;

  public StockWatchlistGroupActivity_MembersInjector(Provider<StockWatchlistGroupPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<StockWatchlistGroupActivity> create(Provider<StockWatchlistGroupPresenter> presenterProvider) {
    return new StockWatchlistGroupActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(StockWatchlistGroupActivity instance) {
    // Each injection asks the provider again, so the activity may get a new presenter each time,
    // depending on the binding.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(StockWatchlistGroupActivity instance, StockWatchlistGroupPresenter presenter) {
    instance.presenter = presenter;
  }
}
