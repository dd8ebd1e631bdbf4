/*
 * Dagger Factory for AutoBuyDetailPresenter. get() pulls one FundManagerImpl from the stored
 * provider and passes it to newInstance, which calls the presenter's constructor. create only
 * wraps a provider in a new factory.
 */
package sen.com.transaction.pages.autoBuyDetail;

import dagger.internal.Factory;

import id.co.brasaren.core.fund.manager.FundManagerImpl;

import javax.inject.Provider;

public final class AutoBuyDetailPresenter_Factory implements Factory<AutoBuyDetailPresenter> {
  private final Provider<FundManagerImpl> fundManagerProvider;

  public AutoBuyDetailPresenter_Factory(Provider<FundManagerImpl> fundManagerProvider) {
    this.fundManagerProvider = fundManagerProvider;
  }

  @Override
  public AutoBuyDetailPresenter get() {
    // Nothing is cached here, so every get() call builds a new presenter.
    return newInstance(fundManagerProvider.get());
  }

  public static AutoBuyDetailPresenter_Factory create(Provider<FundManagerImpl> fundManagerProvider) {
    return new AutoBuyDetailPresenter_Factory(fundManagerProvider);
  }

  public static AutoBuyDetailPresenter newInstance(FundManagerImpl fundManager) {
    return new AutoBuyDetailPresenter(fundManager);
  }
}
