/*
 * Gives StockEIPODetailsCompanyFragment its presenter. create and the constructor keep a Provider,
 * injectMembers fetches one presenter from it, and injectPresenter writes it into the fragment.
 */
package sen.com.stock.fragments.stockEIPODetails.companyInfo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StockEIPODetailsCompanyFragment_MembersInjector implements MembersInjector<StockEIPODetailsCompanyFragment> {
  private final Provider<StockEIPODetailsCompanyPresenter> presenterProvider;

  public StockEIPODetailsCompanyFragment_MembersInjector(Provider<StockEIPODetailsCompanyPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<StockEIPODetailsCompanyFragment> create(Provider<StockEIPODetailsCompanyPresenter> presenterProvider) {
    return new StockEIPODetailsCompanyFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(StockEIPODetailsCompanyFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * A direct field write with no null check. It is static, so it can also set a presenter obtained
   * without this injector.
   */
  public static void injectPresenter(StockEIPODetailsCompanyFragment instance, StockEIPODetailsCompanyPresenter presenter) {
    instance.presenter = presenter;
  }
}
