/*
 * Injects StockIPOFragment's presenter: a Provider stored at construction is resolved in
 * injectMembers, and the result is assigned by injectPresenter.
 */
package sen.com.stock.fragments.stockIPO;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StockIPOFragment_MembersInjector implements MembersInjector<StockIPOFragment> {
  private final Provider<StockIPOPresenter> presenterProvider;

  public StockIPOFragment_MembersInjector(Provider<StockIPOPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<StockIPOFragment> create(Provider<StockIPOPresenter> presenterProvider) {
    return new StockIPOFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(StockIPOFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Stores the given value as it is; null is not rejected.
   */
  public static void injectPresenter(StockIPOFragment instance, StockIPOPresenter presenter) {
    instance.presenter = presenter;
  }
}
