/*
 * Injects a StockEIPOFormSuccessActivity's presenter. The Provider given to the constructor or
 * create is kept, and each injectMembers call takes a presenter from it and passes it to the
 * static injectPresenter for a plain field assignment.
 */
package sen.com.stock.pages.stockEIPOSuccess;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StockEIPOFormSuccessActivity_MembersInjector implements MembersInjector<StockEIPOFormSuccessActivity> {
  private final Provider<StockEIPOFormSuccessPresenter> presenterProvider;

  public StockEIPOFormSuccessActivity_MembersInjector(Provider<StockEIPOFormSuccessPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<StockEIPOFormSuccessActivity> create(Provider<StockEIPOFormSuccessPresenter> presenterProvider) {
    return new StockEIPOFormSuccessActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(StockEIPOFormSuccessActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(StockEIPOFormSuccessActivity instance, StockEIPOFormSuccessPresenter presenter) {
    // The field is written directly, so it must be visible from this package and is overwritten on
    // each injection.
    instance.presenter = presenter;
  }
}
