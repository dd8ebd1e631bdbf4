/*
 * Fills the analyticsManager field of an already constructed CoinCommunitySocmedViewModel with an
 * AnalyticsCoinManager from a Dagger Provider. injectMembers fetches the value and hands it to the
 * static setter, which writes the field directly. Because of this, the field must be visible
 * within this package.
 */
package id.co.brasaren.coin.feature.community.pages.communityAndSocmed;

import dagger.MembersInjector;

import id.co.brasaren.core.coin.manager.AnalyticsCoinManager;

import javax.inject.Provider;

public final class CoinCommunitySocmedViewModel_MembersInjector implements MembersInjector<CoinCommunitySocmedViewModel> {
  private final Provider<AnalyticsCoinManager> analyticsManagerProvider;

  public CoinCommunitySocmedViewModel_MembersInjector(
      Provider<AnalyticsCoinManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  public static MembersInjector<CoinCommunitySocmedViewModel> create(
      Provider<AnalyticsCoinManager> analyticsManagerProvider) {
    return new CoinCommunitySocmedViewModel_MembersInjector(analyticsManagerProvider);
  }

  @Override
  public void injectMembers(CoinCommunitySocmedViewModel instance) {
    // get() is called on each injection, so the provider's scope decides whether view models share
    // one AnalyticsCoinManager.
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  public static void injectAnalyticsManager(CoinCommunitySocmedViewModel instance,
      AnalyticsCoinManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
