/*
 * Builds CoinTransactionSendAndReceiveOrderPresenter instances for Dagger by pairing a
 * CoinCustodyManager with a UserManager. create only stores the two providers, and nothing is
 * resolved until get(). get() pulls one value from each provider and passes both to newInstance,
 * the single place that calls the presenter's constructor.
 */
package id.co.brasaren.coin.feature.transaction.pages.sendAndReceiveOrder;

import dagger.internal.Factory;

import id.co.brasaren.core.coin.manager.CoinCustodyManager;
import id.co.brasaren.core.user.manager.UserManager;

import javax.inject.Provider;

public final class CoinTransactionSendAndReceiveOrderPresenter_Factory implements Factory<CoinTransactionSendAndReceiveOrderPresenter> {
  private final Provider<CoinCustodyManager> coinCustodyManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  public CoinTransactionSendAndReceiveOrderPresenter_Factory(
      Provider<CoinCustodyManager> coinCustodyManagerProvider,
      Provider<UserManager> userManagerProvider) {
    this.coinCustodyManagerProvider = coinCustodyManagerProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public CoinTransactionSendAndReceiveOrderPresenter get() {
    // The custody manager is fetched before the user manager, so if the first provider throws, the
    // second is never asked.
    return newInstance(coinCustodyManagerProvider.get(), userManagerProvider.get());
  }

  public static CoinTransactionSendAndReceiveOrderPresenter_Factory create(
      Provider<CoinCustodyManager> coinCustodyManagerProvider,
      Provider<UserManager> userManagerProvider) {
    return new CoinTransactionSendAndReceiveOrderPresenter_Factory(coinCustodyManagerProvider, userManagerProvider);
  }

  public static CoinTransactionSendAndReceiveOrderPresenter newInstance(
      CoinCustodyManager coinCustodyManager, UserManager userManager) {
    return new CoinTransactionSendAndReceiveOrderPresenter(coinCustodyManager, userManager);
  }
}
