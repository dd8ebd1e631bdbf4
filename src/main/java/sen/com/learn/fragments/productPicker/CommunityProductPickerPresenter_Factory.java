/*
 * Creates CommunityProductPickerPresenter instances for Dagger from a FundManagerImpl provider and
 * a StockManager provider. get() reads both providers, fund manager first, and passes them to
 * newInstance, which calls the presenter constructor. create only wraps the providers.
 */
package sen.com.learn.fragments.productPicker;

import dagger.internal.Factory;

import id.co.brasaren.core.fund.manager.FundManagerImpl;
import id.co.brasaren.core.stock.manager.StockManager;

import javax.inject.Provider;

public final class CommunityProductPickerPresenter_Factory implements 
        Factory<CommunityProductPickerPresenter> {
  private final Provider<FundManagerImpl> fundManagerProvider;

  private final Provider<StockManager> stockManagerProvider;

  public CommunityProductPickerPresenter_Factory(Provider<FundManagerImpl> fundManagerProvider,
      Provider<StockManager> stockManagerProvider) {
    this.fundManagerProvider = fundManagerProvider;
    this.stockManagerProvider = stockManagerProvider;
  }

  @Override
  public CommunityProductPickerPresenter get() {
    // Every call creates a new presenter. Whether the two managers are shared between calls
    // depends only on their providers.
    return newInstance(fundManagerProvider.get(), stockManagerProvider.get());
  }

  public static CommunityProductPickerPresenter_Factory create(
      Provider<FundManagerImpl> fundManagerProvider,
      Provider<StockManager> stockManagerProvider) {
    return new CommunityProductPickerPresenter_Factory(fundManagerProvider, stockManagerProvider);
  }

  public static CommunityProductPickerPresenter newInstance(FundManagerImpl fundManager,
      StockManager stockManager) {
    return new CommunityProductPickerPresenter(fundManager, stockManager);
  }
}
