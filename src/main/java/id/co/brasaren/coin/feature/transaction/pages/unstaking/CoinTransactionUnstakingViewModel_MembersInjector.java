/*
 * Fills the coinStakeManager and analyticsManager fields of a CoinTransactionUnstakingViewModel
 * from two Dagger Providers. injectMembers fetches each dependency and writes it through its
 * static setter, the stake manager first and the analytics manager second. Either static setter
 * can also be called alone to set just that field. The constructor and create only keep the
 * providers, so nothing is fetched until injectMembers runs.
 */
package id.co.brasaren.coin.feature.transaction.pages.unstaking;

import dagger.MembersInjector;

import id.co.brasaren.base.analytics.manager.AnalyticsManager;
import id.co.brasaren.core.coin.manager.CoinStakeManager;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CoinTransactionUnstakingViewModel_MembersInjector implements MembersInjector<CoinTransactionUnstakingViewModel> {
  private final Provider<CoinStakeManager> coinStakeManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public CoinTransactionUnstakingViewModel_MembersInjector(
      Provider<CoinStakeManager> coinStakeManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.coinStakeManagerProvider = coinStakeManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  public static MembersInjector<CoinTransactionUnstakingViewModel> create(
      Provider<CoinStakeManager> coinStakeManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new CoinTransactionUnstakingViewModel_MembersInjector(coinStakeManagerProvider, analyticsManagerProvider);
  }

  @Override
  public void injectMembers(CoinTransactionUnstakingViewModel instance) {
    // Both providers are asked on every call. If the analytics provider throws, the stake manager
    // has already been assigned while the analytics manager has not.
    injectCoinStakeManager(instance, coinStakeManagerProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  public static void injectCoinStakeManager(CoinTransactionUnstakingViewModel instance,
      CoinStakeManager coinStakeManager) {
    // Plain field assignment: any earlier value is replaced, and a null argument is stored as
    // given.
    instance.coinStakeManager = coinStakeManager;
  }

  public static void injectAnalyticsManager(CoinTransactionUnstakingViewModel instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
