package sen.com.stock.fragments.stockWatchlistTickerBoS;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StockWatchlistTickerBoSFragment_MembersInjector implements MembersInjector<StockWatchlistTickerBoSFragment> {
  private final Provider<StockWatchlistTickerBoSPresenter> presenterProvider;

  public StockWatchlistTickerBoSFragment_MembersInjector(Provider<StockWatchlistTickerBoSPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<StockWatchlistTickerBoSFragment> create(Provider<StockWatchlistTickerBoSPresenter> presenterProvider) {
    return new StockWatchlistTickerBoSFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(StockWatchlistTickerBoSFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(StockWatchlistTickerBoSFragment instance, StockWatchlistTickerBoSPresenter presenter) {
    // This is a direct field write, so the fragment's presenter field must be visible in this
    // package. The value is stored without a null check.
    instance.presenter = presenter;
  }
}
