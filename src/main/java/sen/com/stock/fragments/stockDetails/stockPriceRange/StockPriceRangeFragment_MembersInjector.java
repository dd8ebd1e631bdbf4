/*
 * Writes a StockPriceRangePresenter into the presenter field of an existing
 * StockPriceRangeFragment, taking it from a provider held since construction. injectMembers does
 * the lookup and injectPresenter does the assignment. Callers can also call injectPresenter
 * directly with a presenter of their own.
 */
package sen.com.stock.fragments.stockDetails.stockPriceRange;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StockPriceRangeFragment_MembersInjector implements MembersInjector<StockPriceRangeFragment> {
  private final Provider<StockPriceRangePresenter> presenterProvider;

  public StockPriceRangeFragment_MembersInjector(
      Provider<StockPriceRangePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<StockPriceRangeFragment> create(
      Provider<StockPriceRangePresenter> presenterProvider) {
    return new StockPriceRangeFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(StockPriceRangeFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(StockPriceRangeFragment instance,
      StockPriceRangePresenter presenter) {
    // The presenter is stored exactly as received, with nothing checked, and any earlier value is
    // overwritten.
    instance.presenter = presenter;
  }
}
