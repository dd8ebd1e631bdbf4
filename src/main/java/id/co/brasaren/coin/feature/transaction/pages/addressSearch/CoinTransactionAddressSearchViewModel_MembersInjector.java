/*
 * Sets the single CoinCustodyManager field of CoinTransactionAddressSearchViewModel through
 * Dagger's MembersInjector interface. create and the constructor keep the provider, and
 * injectMembers passes its current value to the static injectCoinCustodyManager, which assigns the
 * field.
 */
package id.co.brasaren.coin.feature.transaction.pages.addressSearch;

import dagger.MembersInjector;

import id.co.brasaren.core.coin.manager.CoinCustodyManager;

import javax.inject.Provider;

public final class CoinTransactionAddressSearchViewModel_MembersInjector implements MembersInjector<CoinTransactionAddressSearchViewModel> {
  private final Provider<CoinCustodyManager> coinCustodyManagerProvider;

  public CoinTransactionAddressSearchViewModel_MembersInjector(
      Provider<CoinCustodyManager> coinCustodyManagerProvider) {
    this.coinCustodyManagerProvider = coinCustodyManagerProvider;
  }

  public static MembersInjector<CoinTransactionAddressSearchViewModel> create(
      Provider<CoinCustodyManager> coinCustodyManagerProvider) {
    return new CoinTransactionAddressSearchViewModel_MembersInjector(coinCustodyManagerProvider);
  }

  @Override
  public void injectMembers(CoinTransactionAddressSearchViewModel instance) {
    injectCoinCustodyManager(instance, coinCustodyManagerProvider.get());
  }

  /**
   * Writes the field directly with no null check, so a null argument leaves the view model without
   * a custody manager.
   */
  public static void injectCoinCustodyManager(CoinTransactionAddressSearchViewModel instance,
      CoinCustodyManager coinCustodyManager) {
    instance.coinCustodyManager = coinCustodyManager;
  }
}
