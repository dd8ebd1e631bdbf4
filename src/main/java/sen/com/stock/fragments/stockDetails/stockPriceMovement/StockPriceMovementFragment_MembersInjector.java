/*
 * Assigns a StockPriceMovementPresenter to the presenter field of a StockPriceMovementFragment
 * that already exists. injectMembers fetches one presenter from the provider held since
 * construction and hands the write to injectPresenter.
 */
package sen.com.stock.fragments.stockDetails.stockPriceMovement;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StockPriceMovementFragment_MembersInjector implements MembersInjector<StockPriceMovementFragment> {
  private final Provider<StockPriceMovementPresenter> presenterProvider;

  public StockPriceMovementFragment_MembersInjector(
      Provider<StockPriceMovementPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<StockPriceMovementFragment> create(
      Provider<StockPriceMovementPresenter> presenterProvider) {
    return new StockPriceMovementFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(StockPriceMovementFragment instance) {
    // The provider is looked up on every injection, so injecting the same fragment twice replaces
    // its presenter with whatever the provider returns next.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(StockPriceMovementFragment instance,
      StockPriceMovementPresenter presenter) {
    instance.presenter = presenter;
  }
}
