/*
 * Factory that makes AutoBuyUpdatePresenter objects. get() takes a FundManagerImpl from the stored
 * provider and forwards it to newInstance, which calls the presenter's one-argument constructor.
 * create builds the factory around a given provider.
 */
package sen.com.transaction.pages.autoBuyUpdate;

import dagger.internal.Factory;

import id.co.brasaren.core.fund.manager.FundManagerImpl;

import javax.inject.Provider;

public final class AutoBuyUpdatePresenter_Factory implements Factory<AutoBuyUpdatePresenter> {
  private final Provider<FundManagerImpl> fundManagerProvider;

  public AutoBuyUpdatePresenter_Factory(Provider<FundManagerImpl> fundManagerProvider) {
    this.fundManagerProvider = fundManagerProvider;
  }

  @Override
  public AutoBuyUpdatePresenter get() {
    // A new presenter is built on each call; only the FundManagerImpl's sharing depends on its
    // provider.
    return newInstance(fundManagerProvider.get());
  }

  public static AutoBuyUpdatePresenter_Factory create(
      Provider<FundManagerImpl> fundManagerProvider) {
    return new AutoBuyUpdatePresenter_Factory(fundManagerProvider);
  }

  public static AutoBuyUpdatePresenter newInstance(FundManagerImpl fundManager) {
    return new AutoBuyUpdatePresenter(fundManager);
  }
}
