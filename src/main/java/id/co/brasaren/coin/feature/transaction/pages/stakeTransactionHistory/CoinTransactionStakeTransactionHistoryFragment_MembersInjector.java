/*
 * Fills a stake-history fragment's presenter field using Dagger's MembersInjector contract. create
 * wraps a presenter provider, and injectMembers asks that provider for one presenter per call and
 * passes it to injectPresenter.
 */
package id.co.brasaren.coin.feature.transaction.pages.stakeTransactionHistory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CoinTransactionStakeTransactionHistoryFragment_MembersInjector implements MembersInjector<CoinTransactionStakeTransactionHistoryFragment> {
  private final Provider<CoinTransactionStakeTransactionHistoryPresenter> presenterProvider;

  public CoinTransactionStakeTransactionHistoryFragment_MembersInjector(
      Provider<CoinTransactionStakeTransactionHistoryPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CoinTransactionStakeTransactionHistoryFragment> create(
      Provider<CoinTransactionStakeTransactionHistoryPresenter> presenterProvider) {
    return new CoinTransactionStakeTransactionHistoryFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CoinTransactionStakeTransactionHistoryFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the field directly, so the fragment's presenter field must stay visible to this
   * package, and a null instance throws NullPointerException.
   */
  public static void injectPresenter(CoinTransactionStakeTransactionHistoryFragment instance,
      CoinTransactionStakeTransactionHistoryPresenter presenter) {
    instance.presenter = presenter;
  }
}
