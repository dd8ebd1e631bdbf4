/*
 * Creates AutoBuyMutualFundPresenter objects from a FundManagerImpl. get takes a fund manager from
 * the stored provider and forwards it to newInstance, which calls the presenter constructor.
 * create is the static way to build the factory.
 */
package sen.com.transaction.pages.autoBuy;

import dagger.internal.Factory;

import id.co.brasaren.core.fund.manager.FundManagerImpl;

import javax.inject.Provider;

public final class AutoBuyMutualFundPresenter_Factory implements Factory<AutoBuyMutualFundPresenter> {
  private final Provider<FundManagerImpl> fundManagerProvider;

  public AutoBuyMutualFundPresenter_Factory(Provider<FundManagerImpl> fundManagerProvider) {
    this.fundManagerProvider = fundManagerProvider;
  }

  @Override
  public AutoBuyMutualFundPresenter get() {
    return newInstance(fundManagerProvider.get());
  }

  public static AutoBuyMutualFundPresenter_Factory create(
      Provider<FundManagerImpl> fundManagerProvider) {
    return new AutoBuyMutualFundPresenter_Factory(fundManagerProvider);
  }

  /**
   * This can also be used without Dagger when a FundManagerImpl is already at hand.
   */
  public static AutoBuyMutualFundPresenter newInstance(FundManagerImpl fundManager) {
    return new AutoBuyMutualFundPresenter(fundManager);
  }
}
