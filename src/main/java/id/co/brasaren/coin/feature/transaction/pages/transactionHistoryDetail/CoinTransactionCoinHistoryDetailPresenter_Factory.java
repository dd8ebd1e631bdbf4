/*
 * Builds CoinTransactionCoinHistoryDetailPresenter instances for Dagger. get() asks the stored
 * provider for an AnalyticsManager on each call and passes it to newInstance, which calls the
 * presenter constructor. create and the constructor only store the provider, so no manager is
 * fetched until get() runs.
 */
package id.co.brasaren.coin.feature.transaction.pages.transactionHistoryDetail;

import dagger.internal.Factory;

import id.co.brasaren.base.analytics.manager.AnalyticsManager;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CoinTransactionCoinHistoryDetailPresenter_Factory implements Factory<CoinTransactionCoinHistoryDetailPresenter> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public CoinTransactionCoinHistoryDetailPresenter_Factory(
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public CoinTransactionCoinHistoryDetailPresenter get() {
    return newInstance(analyticsManagerProvider.get());
  }

  public static CoinTransactionCoinHistoryDetailPresenter_Factory create(
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new CoinTransactionCoinHistoryDetailPresenter_Factory(analyticsManagerProvider);
  }

  // Builds the presenter straight from a manager that is already resolved, so no provider is
  // needed.
  public static CoinTransactionCoinHistoryDetailPresenter newInstance(
      AnalyticsManager analyticsManager) {
    return new CoinTransactionCoinHistoryDetailPresenter(analyticsManager);
  }
}
