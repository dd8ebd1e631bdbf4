/*
 * Sets StockNewsFragment's lateinit presenter from a Provider: injectMembers resolves it, and
 * injectPresenter assigns it.
 */
package sen.com.stock.fragments.stockDetails.stockNews;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StockNewsFragment_MembersInjector implements MembersInjector<StockNewsFragment> {
  private final Provider<StockNewsPresenter> presenterProvider;

  public StockNewsFragment_MembersInjector(Provider<StockNewsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<StockNewsFragment> create(Provider<StockNewsPresenter> presenterProvider) {
    return new StockNewsFragment_MembersInjector(presenterProvider);
  }

  /**
   * Has to run before initView, which uses presenter at once; reading an uninitialised lateinit
   * would throw.
   */
  @Override
  public void injectMembers(StockNewsFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(StockNewsFragment instance, StockNewsPresenter presenter) {
    instance.presenter = presenter;
  }
}
