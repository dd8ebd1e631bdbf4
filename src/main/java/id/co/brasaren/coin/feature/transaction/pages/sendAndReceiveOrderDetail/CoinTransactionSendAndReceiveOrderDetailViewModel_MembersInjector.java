/*
 * Sets the coinCustodyManager field on a CoinTransactionSendAndReceiveOrderDetailViewModel that
 * was built elsewhere, following Dagger's MembersInjector contract. injectMembers asks the stored
 * provider for a manager and passes it to the static injectCoinCustodyManager, which does the
 * assignment.
 */
package id.co.brasaren.coin.feature.transaction.pages.sendAndReceiveOrderDetail;

import dagger.MembersInjector;

import id.co.brasaren.core.coin.manager.CoinCustodyManager;

import javax.inject.Provider;

public final class CoinTransactionSendAndReceiveOrderDetailViewModel_MembersInjector implements MembersInjector<CoinTransactionSendAndReceiveOrderDetailViewModel> {
  private final Provider<CoinCustodyManager> coinCustodyManagerProvider;

  public CoinTransactionSendAndReceiveOrderDetailViewModel_MembersInjector(
      Provider<CoinCustodyManager> coinCustodyManagerProvider) {
    this.coinCustodyManagerProvider = coinCustodyManagerProvider;
  }

  public static MembersInjector<CoinTransactionSendAndReceiveOrderDetailViewModel> create(
      Provider<CoinCustodyManager> coinCustodyManagerProvider) {
    return new CoinTransactionSendAndReceiveOrderDetailViewModel_MembersInjector(coinCustodyManagerProvider);
  }

  @Override
  public void injectMembers(CoinTransactionSendAndReceiveOrderDetailViewModel instance) {
    injectCoinCustodyManager(instance, coinCustodyManagerProvider.get());
  }

  public static void injectCoinCustodyManager(CoinTransactionSendAndReceiveOrderDetailViewModel instance,
      CoinCustodyManager coinCustodyManager) {
    // This is a plain field write with no check, so a null argument is stored as is and replaces
    // any manager already set.
    instance.coinCustodyManager = coinCustodyManager;
  }
}
