/*
 * Sets the presenter field of a StockPickFragment from a Dagger provider. create wraps the
 * provider, and each injectMembers call asks it for a presenter and hands that to injectPresenter,
 * which writes the field directly.
 */
package sen.com.stock.fragments.stockPick;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StockPickFragment_MembersInjector implements MembersInjector<StockPickFragment> {
  private final Provider<StockPickPresenter> presenterProvider;

  public StockPickFragment_MembersInjector(Provider<StockPickPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<StockPickFragment> create(
      Provider<StockPickPresenter> presenterProvider) {
    return new StockPickFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(StockPickFragment instance) {
    // get is called on every injection, so injecting the same fragment twice replaces its
    // presenter with whatever the provider returns next.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(StockPickFragment instance, StockPickPresenter presenter) {
    instance.presenter = presenter;
  }
}
