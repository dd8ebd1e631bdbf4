package sen.com.stock.fragments.stockWatchlistAddBoS;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StockWatchlistAddBoSFragment_MembersInjector implements MembersInjector<StockWatchlistAddBoSFragment> {
  private final Provider<StockWatchlistAddBoSPresenter> presenterProvider;

  public StockWatchlistAddBoSFragment_MembersInjector(Provider<StockWatchlistAddBoSPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<StockWatchlistAddBoSFragment> create(Provider<StockWatchlistAddBoSPresenter> presenterProvider) {
    return new StockWatchlistAddBoSFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(StockWatchlistAddBoSFragment instance) {
    // Calling injectMembers twice on one fragment replaces the first presenter with the result of
    // a second get().
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(StockWatchlistAddBoSFragment instance, StockWatchlistAddBoSPresenter presenter) {
    instance.presenter = presenter;
  }
}
