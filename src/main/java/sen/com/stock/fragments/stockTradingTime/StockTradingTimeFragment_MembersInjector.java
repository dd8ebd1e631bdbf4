package sen.com.stock.fragments.stockTradingTime;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StockTradingTimeFragment_MembersInjector implements MembersInjector<StockTradingTimeFragment> {
  private final Provider<StockTradingTimePresenter> presenterProvider;

  public StockTradingTimeFragment_MembersInjector(Provider<StockTradingTimePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<StockTradingTimeFragment> create(Provider<StockTradingTimePresenter> presenterProvider) {
    return new StockTradingTimeFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(StockTradingTimeFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(StockTradingTimeFragment instance, StockTradingTimePresenter presenter) {
    // This is a plain assignment with no check, so a null presenter is stored as is and a null
    // instance throws NullPointerException.
    instance.presenter = presenter;
  }
}
