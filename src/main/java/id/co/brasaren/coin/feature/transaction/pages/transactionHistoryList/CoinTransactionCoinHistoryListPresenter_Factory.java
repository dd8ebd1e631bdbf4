/*
 * Builds CoinTransactionCoinHistoryListPresenter instances for Dagger. get() fetches a
 * CoinPaymentManager from the stored provider each time and passes it to newInstance, which calls
 * the presenter constructor. Creating the factory only keeps the provider, so the payment manager
 * is not resolved until a presenter is requested.
 */
package id.co.brasaren.coin.feature.transaction.pages.transactionHistoryList;

import dagger.internal.Factory;

import id.co.brasaren.core.coin.manager.CoinPaymentManager;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CoinTransactionCoinHistoryListPresenter_Factory implements Factory<CoinTransactionCoinHistoryListPresenter> {
  private final Provider<CoinPaymentManager> coinPaymentManagerProvider;

  public CoinTransactionCoinHistoryListPresenter_Factory(
      Provider<CoinPaymentManager> coinPaymentManagerProvider) {
    this.coinPaymentManagerProvider = coinPaymentManagerProvider;
  }

  @Override
  public CoinTransactionCoinHistoryListPresenter get() {
    return newInstance(coinPaymentManagerProvider.get());
  }

  public static CoinTransactionCoinHistoryListPresenter_Factory create(
      Provider<CoinPaymentManager> coinPaymentManagerProvider) {
    return new CoinTransactionCoinHistoryListPresenter_Factory(coinPaymentManagerProvider);
  }

  // Lets a caller that already holds a CoinPaymentManager build the presenter without any
  // provider.
  public static CoinTransactionCoinHistoryListPresenter newInstance(
      CoinPaymentManager coinPaymentManager) {
    return new CoinTransactionCoinHistoryListPresenter(coinPaymentManager);
  }
}
