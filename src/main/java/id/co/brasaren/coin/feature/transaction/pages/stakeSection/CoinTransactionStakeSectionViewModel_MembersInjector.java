/*
 * Injects a CoinExperienceManager and an AnalyticsManager into an existing
 * CoinTransactionStakeSectionViewModel under Dagger's MembersInjector contract. The constructor
 * and create just keep the two providers. injectMembers later pulls one value from each and hands
 * it to the matching static setter, and those setters can be used on their own to fill a single
 * field.
 */
package id.co.brasaren.coin.feature.transaction.pages.stakeSection;

import dagger.MembersInjector;

import id.co.brasaren.base.analytics.manager.AnalyticsManager;
import id.co.brasaren.core.coin.manager.CoinExperienceManager;

import javax.inject.Provider;

public final class CoinTransactionStakeSectionViewModel_MembersInjector implements MembersInjector<CoinTransactionStakeSectionViewModel> {
  private final Provider<CoinExperienceManager> coinExperienceManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public CoinTransactionStakeSectionViewModel_MembersInjector(
      Provider<CoinExperienceManager> coinExperienceManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.coinExperienceManagerProvider = coinExperienceManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  public static MembersInjector<CoinTransactionStakeSectionViewModel> create(
      Provider<CoinExperienceManager> coinExperienceManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new CoinTransactionStakeSectionViewModel_MembersInjector(coinExperienceManagerProvider, analyticsManagerProvider);
  }

  @Override
  public void injectMembers(CoinTransactionStakeSectionViewModel instance) {
    // Fields are filled in declaration order, experience manager then analytics, so a failure in
    // the second get() leaves the first already assigned.
    injectCoinExperienceManager(instance, coinExperienceManagerProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  public static void injectCoinExperienceManager(CoinTransactionStakeSectionViewModel instance,
      CoinExperienceManager coinExperienceManager) {
    instance.coinExperienceManager = coinExperienceManager;
  }

  public static void injectAnalyticsManager(CoinTransactionStakeSectionViewModel instance,
      AnalyticsManager analyticsManager) {
    // No null check, so whatever is passed in, null included, replaces the current field value.
    instance.analyticsManager = analyticsManager;
  }
}
