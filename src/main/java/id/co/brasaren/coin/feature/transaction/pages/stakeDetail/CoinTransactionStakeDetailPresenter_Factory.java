/*
 * Creates CoinTransactionStakeDetailPresenter objects for Dagger from a CoinStakeManager and an
 * AnalyticsManager. The factory keeps only providers, so nothing is built at create time. get()
 * resolves both and delegates to newInstance, which is also the entry point when the two managers
 * are already at hand.
 */
package id.co.brasaren.coin.feature.transaction.pages.stakeDetail;

import dagger.internal.Factory;

import id.co.brasaren.base.analytics.manager.AnalyticsManager;
import id.co.brasaren.core.coin.manager.CoinStakeManager;

import javax.inject.Provider;

public final class CoinTransactionStakeDetailPresenter_Factory implements Factory<CoinTransactionStakeDetailPresenter> {
  private final Provider<CoinStakeManager> coinStakeManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public CoinTransactionStakeDetailPresenter_Factory(
      Provider<CoinStakeManager> coinStakeManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.coinStakeManagerProvider = coinStakeManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public CoinTransactionStakeDetailPresenter get() {
    // Arguments are evaluated left to right, so the stake manager is obtained before analytics,
    // matching the constructor's parameter order.
    return newInstance(coinStakeManagerProvider.get(), analyticsManagerProvider.get());
  }

  public static CoinTransactionStakeDetailPresenter_Factory create(
      Provider<CoinStakeManager> coinStakeManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new CoinTransactionStakeDetailPresenter_Factory(coinStakeManagerProvider, analyticsManagerProvider);
  }

  public static CoinTransactionStakeDetailPresenter newInstance(
      CoinStakeManager coinStakeManager, AnalyticsManager analyticsManager) {
    return new CoinTransactionStakeDetailPresenter(coinStakeManager, analyticsManager);
  }
}
