/*
 * Fills the two injectable fields of CoinTransactionAddressBookViewModel for Dagger's
 * MembersInjector contract. The constructor or create stores one Provider per dependency.
 * injectMembers then asks each provider for a value and hands it to a static setter that writes
 * the field directly. The static setters can also be called on their own to set one field without
 * going through the providers.
 */
package id.co.brasaren.coin.feature.transaction.pages.addressBook;

import dagger.MembersInjector;

import id.co.brasaren.base.analytics.manager.AnalyticsManager;
import id.co.brasaren.core.coin.manager.CoinCustodyManager;

import javax.inject.Provider;

public final class CoinTransactionAddressBookViewModel_MembersInjector implements MembersInjector<CoinTransactionAddressBookViewModel> {
  private final Provider<CoinCustodyManager> coinCustodyManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public CoinTransactionAddressBookViewModel_MembersInjector(
      Provider<CoinCustodyManager> coinCustodyManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.coinCustodyManagerProvider = coinCustodyManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  public static MembersInjector<CoinTransactionAddressBookViewModel> create(
      Provider<CoinCustodyManager> coinCustodyManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new CoinTransactionAddressBookViewModel_MembersInjector(coinCustodyManagerProvider, analyticsManagerProvider);
  }

  @Override
  public void injectMembers(CoinTransactionAddressBookViewModel instance) {
    // Each call to injectMembers calls get() again, so whether the same manager object is reused
    // depends on how the provider is scoped. The custody manager is written before the analytics
    // manager, though neither setter relies on the other.
    injectCoinCustodyManager(instance, coinCustodyManagerProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  public static void injectCoinCustodyManager(CoinTransactionAddressBookViewModel instance,
      CoinCustodyManager coinCustodyManager) {
    instance.coinCustodyManager = coinCustodyManager;
  }

  public static void injectAnalyticsManager(CoinTransactionAddressBookViewModel instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
