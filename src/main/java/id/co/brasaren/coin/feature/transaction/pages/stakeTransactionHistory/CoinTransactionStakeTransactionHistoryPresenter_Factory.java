/*
 * Builds stake-history presenters for Dagger. get asks the stake-manager provider for a
 * CoinStakeManager and passes it to newInstance, which calls the presenter's constructor.
 */
package id.co.brasaren.coin.feature.transaction.pages.stakeTransactionHistory;

import dagger.internal.Factory;

import id.co.brasaren.core.coin.manager.CoinStakeManager;

import javax.inject.Provider;

public final class CoinTransactionStakeTransactionHistoryPresenter_Factory implements Factory<CoinTransactionStakeTransactionHistoryPresenter> {
  private final Provider<CoinStakeManager> coinStakeManagerProvider;

  public CoinTransactionStakeTransactionHistoryPresenter_Factory(
      Provider<CoinStakeManager> coinStakeManagerProvider) {
    this.coinStakeManagerProvider = coinStakeManagerProvider;
  }

  /**
   * Each call constructs a new presenter. The stake manager inside it is whatever the provider
   * returns on that call, which may or may not be shared with other presenters.
   */
  @Override
  public CoinTransactionStakeTransactionHistoryPresenter get() {
    return newInstance(coinStakeManagerProvider.get());
  }

  public static CoinTransactionStakeTransactionHistoryPresenter_Factory create(
      Provider<CoinStakeManager> coinStakeManagerProvider) {
    return new CoinTransactionStakeTransactionHistoryPresenter_Factory(coinStakeManagerProvider);
  }

  public static CoinTransactionStakeTransactionHistoryPresenter newInstance(
      CoinStakeManager coinStakeManager) {
    return new CoinTransactionStakeTransactionHistoryPresenter(coinStakeManager);
  }
}
