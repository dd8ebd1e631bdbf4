/*
 * Sets three fields on a CoinDiscoveryFullTrendingViewModel that already exists, through Dagger's
 * MembersInjector contract. The injector keeps one Provider for each field. injectMembers asks
 * each provider for a value and hands it to a static setter that assigns the field directly. The
 * static setters can also be called on their own, without building an injector.
 */
package id.co.brasaren.coin.feature.discovery.pages.fullTrending;

import dagger.MembersInjector;

import id.co.brasaren.base.analytics.manager.AnalyticsManager;
import id.co.brasaren.core.coin.manager.CoinSettingManager;
import id.co.brasaren.core.user.manager.UserManager;

import javax.inject.Provider;

public final class CoinDiscoveryFullTrendingViewModel_MembersInjector implements MembersInjector<CoinDiscoveryFullTrendingViewModel> {
  /**
   * Providers are stored instead of values, so the objects are fetched only when injectMembers
   * runs. Whether repeated calls get the same object depends on each provider's binding.
   */
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<CoinSettingManager> coinSettingManagerProvider;

  public CoinDiscoveryFullTrendingViewModel_MembersInjector(
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<CoinSettingManager> coinSettingManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.coinSettingManagerProvider = coinSettingManagerProvider;
  }

  /**
   * Static factory that does the same as the constructor but returns the MembersInjector interface
   * type.
   */
  public static MembersInjector<CoinDiscoveryFullTrendingViewModel> create(
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<CoinSettingManager> coinSettingManagerProvider) {
    return new CoinDiscoveryFullTrendingViewModel_MembersInjector(analyticsManagerProvider, userManagerProvider, coinSettingManagerProvider);
  }

  @Override
  public void injectMembers(CoinDiscoveryFullTrendingViewModel instance) {
    // Providers are queried in field order. If one get() throws, fields assigned before it stay
    // set and the later ones are left untouched.
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectCoinSettingManager(instance, coinSettingManagerProvider.get());
  }

  /**
   * Assigns the field directly, so the view model field must not be private. A null argument is
   * stored as it is.
   */
  public static void injectAnalyticsManager(CoinDiscoveryFullTrendingViewModel instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectUserManager(CoinDiscoveryFullTrendingViewModel instance,
      UserManager userManager) {
    instance.userManager = userManager;
  }

  public static void injectCoinSettingManager(CoinDiscoveryFullTrendingViewModel instance,
      CoinSettingManager coinSettingManager) {
    instance.coinSettingManager = coinSettingManager;
  }
}
