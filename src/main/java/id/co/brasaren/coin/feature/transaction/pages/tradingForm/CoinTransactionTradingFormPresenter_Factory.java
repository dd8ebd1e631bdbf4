/*
 * Creates CoinTransactionTradingFormPresenter instances from a UtilsManager provider and an
 * AnalyticsManager provider. The providers are stored at construction and are queried only inside
 * get, which takes one value from each and hands them to newInstance. newInstance calls the
 * constructor directly, for callers that already have both objects.
 */
package id.co.brasaren.coin.feature.transaction.pages.tradingForm;

import dagger.internal.Factory;

import id.co.brasaren.base.analytics.manager.AnalyticsManager;
import id.co.brasaren.base.storage.manager.UtilsManager;

import javax.inject.Provider;

public final class CoinTransactionTradingFormPresenter_Factory implements Factory<CoinTransactionTradingFormPresenter> {
  private final Provider<UtilsManager> utilsManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public CoinTransactionTradingFormPresenter_Factory(Provider<UtilsManager> utilsManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.utilsManagerProvider = utilsManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public CoinTransactionTradingFormPresenter get() {
    // Both providers are queried on every call, utilsManager before analyticsManager, in the same
    // order as the constructor's parameters.
    return newInstance(utilsManagerProvider.get(), analyticsManagerProvider.get());
  }

  public static CoinTransactionTradingFormPresenter_Factory create(
      Provider<UtilsManager> utilsManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new CoinTransactionTradingFormPresenter_Factory(utilsManagerProvider, analyticsManagerProvider);
  }

  public static CoinTransactionTradingFormPresenter newInstance(UtilsManager utilsManager,
      AnalyticsManager analyticsManager) {
    return new CoinTransactionTradingFormPresenter(utilsManager, analyticsManager);
  }
}
