/*
 * Builds AutoBuyConfirmationPresenter objects that each need only a FundManagerImpl, the same
 * dependency AutoBuyMutualFundPresenter_Factory uses. get pulls a manager from the provider and
 * passes it to newInstance, which invokes the constructor.
 */
package sen.com.transaction.pages.autoBuyConfirmation;

import dagger.internal.Factory;

import id.co.brasaren.core.fund.manager.FundManagerImpl;

import javax.inject.Provider;

public final class AutoBuyConfirmationPresenter_Factory implements Factory<AutoBuyConfirmationPresenter> {
  private final Provider<FundManagerImpl> fundManagerProvider;

  public AutoBuyConfirmationPresenter_Factory(Provider<FundManagerImpl> fundManagerProvider) {
    this.fundManagerProvider = fundManagerProvider;
  }

  @Override
  public AutoBuyConfirmationPresenter get() {
    // Nothing is cached, so each get call yields a new presenter. Whether the manager inside it is
    // shared depends on the provider.
    return newInstance(fundManagerProvider.get());
  }

  public static AutoBuyConfirmationPresenter_Factory create(
      Provider<FundManagerImpl> fundManagerProvider) {
    return new AutoBuyConfirmationPresenter_Factory(fundManagerProvider);
  }

  public static AutoBuyConfirmationPresenter newInstance(FundManagerImpl fundManager) {
    return new AutoBuyConfirmationPresenter(fundManager);
  }
}
