/*
 * Sets the presenter field of a StockSearchDefaultFragment through Dagger's MembersInjector
 * contract. The constructor or create keeps one Provider, and each injectMembers call takes a
 * presenter from it and hands it to injectPresenter.
 */
package sen.com.stock.fragments.stockSearchDefault;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StockSearchDefaultFragment_MembersInjector implements MembersInjector<StockSearchDefaultFragment> {
  private final Provider<StockSearchDefaultPresenter> presenterProvider;

  public StockSearchDefaultFragment_MembersInjector(Provider<StockSearchDefaultPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<StockSearchDefaultFragment> create(Provider<StockSearchDefaultPresenter> presenterProvider) {
    return new StockSearchDefaultFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(StockSearchDefaultFragment instance) {
    // get() runs again on every call, so whether fragments share one presenter is decided by the
    // provider, not by this class.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(StockSearchDefaultFragment instance, StockSearchDefaultPresenter presenter) {
    instance.presenter = presenter;
  }
}
