/*
 * Sets the presenter field of a CoinTransactionCoinHistoryListFragment from a Dagger Provider.
 * injectMembers fetches one presenter per call and hands it to the static injectPresenter, which
 * assigns the field directly. The fragment must be injected before it uses the presenter, and the
 * field must be visible to this package.
 */
package id.co.brasaren.coin.feature.transaction.pages.transactionHistoryList;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CoinTransactionCoinHistoryListFragment_MembersInjector implements MembersInjector<CoinTransactionCoinHistoryListFragment> {
  private final Provider<CoinTransactionCoinHistoryListPresenter> presenterProvider;

  public CoinTransactionCoinHistoryListFragment_MembersInjector(
      Provider<CoinTransactionCoinHistoryListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CoinTransactionCoinHistoryListFragment> create(
      Provider<CoinTransactionCoinHistoryListPresenter> presenterProvider) {
    return new CoinTransactionCoinHistoryListFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CoinTransactionCoinHistoryListFragment instance) {
    // A new get() runs for each injection. Whether the fragment receives a shared presenter or a
    // new one is decided by the provider's binding.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(CoinTransactionCoinHistoryListFragment instance,
      CoinTransactionCoinHistoryListPresenter presenter) {
    instance.presenter = presenter;
  }
}
