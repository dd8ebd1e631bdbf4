/*
 * Sets the presenter field of a CoinTransactionCoinHistoryDetailActivity from a Dagger Provider.
 * injectMembers takes one presenter from the provider on each call and passes it to the static
 * injectPresenter, which writes the field directly. Injection has to run before the activity reads
 * its presenter, and the field has to be reachable from this package.
 */
package id.co.brasaren.coin.feature.transaction.pages.transactionHistoryDetail;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CoinTransactionCoinHistoryDetailActivity_MembersInjector implements MembersInjector<CoinTransactionCoinHistoryDetailActivity> {
  private final Provider<CoinTransactionCoinHistoryDetailPresenter> presenterProvider;

  public CoinTransactionCoinHistoryDetailActivity_MembersInjector(
      Provider<CoinTransactionCoinHistoryDetailPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CoinTransactionCoinHistoryDetailActivity> create(
      Provider<CoinTransactionCoinHistoryDetailPresenter> presenterProvider) {
    return new CoinTransactionCoinHistoryDetailActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CoinTransactionCoinHistoryDetailActivity instance) {
    // Each injection calls get() once. Whether repeated injections share one presenter depends on
    // how the provider is bound.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(CoinTransactionCoinHistoryDetailActivity instance,
      CoinTransactionCoinHistoryDetailPresenter presenter) {
    // Setting the field directly lets a presenter be supplied by hand, for example in a test,
    // without going through a provider.
    instance.presenter = presenter;
  }
}
