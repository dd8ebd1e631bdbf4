/*
 * Sets the presenter field of an already existing StockOrderBookFragment from a stored provider.
 * injectMembers asks the provider once per call and hands the result to the static
 * injectPresenter, which performs the field write.
 */
package sen.com.stock.fragments.stockDetails.stockOrderBook;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StockOrderBookFragment_MembersInjector implements MembersInjector<StockOrderBookFragment> {
  private final Provider<PStockOrderBook> presenterProvider;

  public StockOrderBookFragment_MembersInjector(Provider<PStockOrderBook> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<StockOrderBookFragment> create(
      Provider<PStockOrderBook> presenterProvider) {
    return new StockOrderBookFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(StockOrderBookFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(StockOrderBookFragment instance, PStockOrderBook presenter) {
    // This is a plain assignment that replaces any presenter already set, so the field must be
    // reachable from this package.
    instance.presenter = presenter;
  }
}
