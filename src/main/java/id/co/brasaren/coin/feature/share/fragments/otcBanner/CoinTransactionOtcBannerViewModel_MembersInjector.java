/*
 * Sets the two manager fields of an existing CoinTransactionOtcBannerViewModel from providers.
 * injectMembers queries each provider once per call and passes the results to the static setters,
 * which write the fields directly. The setters can also be called alone to set one field without
 * touching the other.
 */
package id.co.brasaren.coin.feature.share.fragments.otcBanner;

import dagger.MembersInjector;

import id.co.brasaren.core.coin.manager.AnalyticsCoinManager;
import id.co.brasaren.core.coin.manager.CoinExperienceManager;

import javax.inject.Provider;

public final class CoinTransactionOtcBannerViewModel_MembersInjector implements MembersInjector<CoinTransactionOtcBannerViewModel> {
  /**
   * Held for the life of this injector; queried anew on every injectMembers call.
   */
  private final Provider<CoinExperienceManager> managerProvider;

  private final Provider<AnalyticsCoinManager> analyticsCoinManagerProvider;

  public CoinTransactionOtcBannerViewModel_MembersInjector(
      Provider<CoinExperienceManager> managerProvider,
      Provider<AnalyticsCoinManager> analyticsCoinManagerProvider) {
    this.managerProvider = managerProvider;
    this.analyticsCoinManagerProvider = analyticsCoinManagerProvider;
  }

  public static MembersInjector<CoinTransactionOtcBannerViewModel> create(
      Provider<CoinExperienceManager> managerProvider,
      Provider<AnalyticsCoinManager> analyticsCoinManagerProvider) {
    return new CoinTransactionOtcBannerViewModel_MembersInjector(managerProvider, analyticsCoinManagerProvider);
  }

  @Override
  public void injectMembers(CoinTransactionOtcBannerViewModel instance) {
    // The experience manager is set before the analytics manager; if the first provider throws,
    // the analytics field is left as it was.
    injectManager(instance, managerProvider.get());
    injectAnalyticsCoinManager(instance, analyticsCoinManagerProvider.get());
  }

  public static void injectManager(CoinTransactionOtcBannerViewModel instance,
      CoinExperienceManager manager) {
    instance.manager = manager;
  }

  public static void injectAnalyticsCoinManager(CoinTransactionOtcBannerViewModel instance,
      AnalyticsCoinManager analyticsCoinManager) {
    instance.analyticsCoinManager = analyticsCoinManager;
  }
}
