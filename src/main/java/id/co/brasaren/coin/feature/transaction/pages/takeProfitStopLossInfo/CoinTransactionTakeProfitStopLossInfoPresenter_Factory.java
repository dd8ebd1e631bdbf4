/*
 * Builds CoinTransactionTakeProfitStopLossInfoPresenter objects, taking their AnalyticsManager
 * from a provider. create and the constructor only keep the provider; get() fetches a manager and
 * passes it to newInstance, which calls the presenter's constructor.
 */
package id.co.brasaren.coin.feature.transaction.pages.takeProfitStopLossInfo;

import dagger.internal.Factory;

import id.co.brasaren.base.analytics.manager.AnalyticsManager;

import javax.inject.Provider;

public final class CoinTransactionTakeProfitStopLossInfoPresenter_Factory implements Factory<CoinTransactionTakeProfitStopLossInfoPresenter> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public CoinTransactionTakeProfitStopLossInfoPresenter_Factory(
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public CoinTransactionTakeProfitStopLossInfoPresenter get() {
    // Each call builds a new presenter, so any reuse must come from a scope outside this factory.
    return newInstance(analyticsManagerProvider.get());
  }

  public static CoinTransactionTakeProfitStopLossInfoPresenter_Factory create(
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new CoinTransactionTakeProfitStopLossInfoPresenter_Factory(analyticsManagerProvider);
  }

  public static CoinTransactionTakeProfitStopLossInfoPresenter newInstance(
      AnalyticsManager analyticsManager) {
    return new CoinTransactionTakeProfitStopLossInfoPresenter(analyticsManager);
  }
}
