/*
 * Creates CoinTransactionTradingFormAmendPresenter instances from a UtilsManager provider and an
 * AnalyticsManager provider, in the same way as the tradingForm presenter factory. Construction
 * only stores the providers. get fetches one value from each and passes them to newInstance, which
 * calls the constructor directly.
 */
package id.co.brasaren.coin.feature.transaction.pages.tradingFormAmend;

import dagger.internal.Factory;

import id.co.brasaren.base.analytics.manager.AnalyticsManager;
import id.co.brasaren.base.storage.manager.UtilsManager;

import javax.inject.Provider;

public final class CoinTransactionTradingFormAmendPresenter_Factory implements Factory<CoinTransactionTradingFormAmendPresenter> {
  private final Provider<UtilsManager> utilsManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public CoinTransactionTradingFormAmendPresenter_Factory(
      Provider<UtilsManager> utilsManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.utilsManagerProvider = utilsManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public CoinTransactionTradingFormAmendPresenter get() {
    // Each call queries both providers again, so the new presenter gets whatever the providers
    // return at that moment.
    return newInstance(utilsManagerProvider.get(), analyticsManagerProvider.get());
  }

  public static CoinTransactionTradingFormAmendPresenter_Factory create(
      Provider<UtilsManager> utilsManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new CoinTransactionTradingFormAmendPresenter_Factory(utilsManagerProvider, analyticsManagerProvider);
  }

  public static CoinTransactionTradingFormAmendPresenter newInstance(UtilsManager utilsManager,
      AnalyticsManager analyticsManager) {
    return new CoinTransactionTradingFormAmendPresenter(utilsManager, analyticsManager);
  }
}
