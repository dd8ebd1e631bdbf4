/*
 * Supplies StockFinancialFragment with its presenter. create and the constructor just keep a
 * Provider; its value is fetched in injectMembers and assigned through injectPresenter.
 */
package sen.com.stock.fragments.stockDetails.stockFinancial;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StockFinancialFragment_MembersInjector implements MembersInjector<StockFinancialFragment> {
  private final Provider<StockFinancialPresenter> presenterProvider;

  public StockFinancialFragment_MembersInjector(Provider<StockFinancialPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<StockFinancialFragment> create(Provider<StockFinancialPresenter> presenterProvider) {
    return new StockFinancialFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(StockFinancialFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Stores the given presenter as it is, null included; nothing else on the fragment is touched.
   */
  public static void injectPresenter(StockFinancialFragment instance, StockFinancialPresenter presenter) {
    instance.presenter = presenter;
  }
}
