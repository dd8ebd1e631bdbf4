/*
 * Supplies a CoinTransactionStakeViewModel with its CoinExperienceManager and AnalyticsManager
 * after construction, via Dagger's MembersInjector contract. Both providers are held from create
 * until injectMembers, which reads one value from each. The values are routed through two static
 * setters that can also be called alone.
 */
package id.co.brasaren.coin.feature.transaction.pages.stake;

import dagger.MembersInjector;

import id.co.brasaren.base.analytics.manager.AnalyticsManager;
import id.co.brasaren.core.coin.manager.CoinExperienceManager;

import javax.inject.Provider;

public final class CoinTransactionStakeViewModel_MembersInjector implements MembersInjector<CoinTransactionStakeViewModel> {
  private final Provider<CoinExperienceManager> coinExperienceManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public CoinTransactionStakeViewModel_MembersInjector(
      Provider<CoinExperienceManager> coinExperienceManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.coinExperienceManagerProvider = coinExperienceManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  public static MembersInjector<CoinTransactionStakeViewModel> create(
      Provider<CoinExperienceManager> coinExperienceManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new CoinTransactionStakeViewModel_MembersInjector(coinExperienceManagerProvider, analyticsManagerProvider);
  }

  @Override
  public void injectMembers(CoinTransactionStakeViewModel instance) {
    // The experience manager is set first; if the analytics provider then throws, the view model
    // is left with only that one field filled.
    injectCoinExperienceManager(instance, coinExperienceManagerProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  public static void injectCoinExperienceManager(CoinTransactionStakeViewModel instance,
      CoinExperienceManager coinExperienceManager) {
    // Direct assignment with no null check, so the field must be visible from this package and a
    // null is stored unchanged.
    instance.coinExperienceManager = coinExperienceManager;
  }

  public static void injectAnalyticsManager(CoinTransactionStakeViewModel instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
