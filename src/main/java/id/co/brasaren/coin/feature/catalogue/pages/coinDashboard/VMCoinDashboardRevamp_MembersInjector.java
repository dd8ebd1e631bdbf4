/*
 * Dagger members injector that fills seven fields of a VMCoinDashboardRevamp from providers.
 * Dagger builds it through create with one provider per dependency. Each injectMembers call asks
 * every provider for a value and assigns it through the matching static inject method. Those
 * static methods write the target's fields directly, so the fields must be reachable from this
 * package. Whether a call returns a fresh or a shared object depends on how each binding is
 * scoped.
 */
package id.co.brasaren.coin.feature.catalogue.pages.coinDashboard;

import dagger.MembersInjector;

import id.co.brasaren.base.analytics.manager.AnalyticsManager;
import id.co.brasaren.base.storage.manager.UtilsManager;
import id.co.brasaren.base.storage.models.BrasarenPreference;
import id.co.brasaren.core.coin.manager.CoinCustodyManager;
import id.co.brasaren.core.coin.manager.CoinExperienceManager;
import id.co.brasaren.core.kyc.manager.KYCAnalyticManager;
import id.co.brasaren.core.user.manager.UserManager;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VMCoinDashboardRevamp_MembersInjector implements MembersInjector<VMCoinDashboardRevamp> {
  // Each provider is held, not its value, so every injection calls get anew.
  private final Provider<UserManager> userManagerProvider;

  private final Provider<CoinExperienceManager> coinExperienceManagerProvider;

  private final Provider<CoinCustodyManager> coinCustodyManagerProvider;

  private final Provider<UtilsManager> utilsManagerProvider;

  private final Provider<KYCAnalyticManager> kycAnalyticsManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<BrasarenPreference> brasarenPreferenceProvider;

  // Providers arrive in a fixed order that must match both create and the field assignments.
  // Passing two providers of compatible types in swapped positions would silently wire the wrong
  // object.
  public VMCoinDashboardRevamp_MembersInjector(Provider<UserManager> userManagerProvider,
      Provider<CoinExperienceManager> coinExperienceManagerProvider,
      Provider<CoinCustodyManager> coinCustodyManagerProvider,
      Provider<UtilsManager> utilsManagerProvider,
      Provider<KYCAnalyticManager> kycAnalyticsManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<BrasarenPreference> brasarenPreferenceProvider) {
    this.userManagerProvider = userManagerProvider;
    this.coinExperienceManagerProvider = coinExperienceManagerProvider;
    this.coinCustodyManagerProvider = coinCustodyManagerProvider;
    this.utilsManagerProvider = utilsManagerProvider;
    this.kycAnalyticsManagerProvider = kycAnalyticsManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.brasarenPreferenceProvider = brasarenPreferenceProvider;
  }

  // Static entry point Dagger uses to build this injector; it only forwards to the constructor.
  public static MembersInjector<VMCoinDashboardRevamp> create(
      Provider<UserManager> userManagerProvider,
      Provider<CoinExperienceManager> coinExperienceManagerProvider,
      Provider<CoinCustodyManager> coinCustodyManagerProvider,
      Provider<UtilsManager> utilsManagerProvider,
      Provider<KYCAnalyticManager> kycAnalyticsManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<BrasarenPreference> brasarenPreferenceProvider) {
    return new VMCoinDashboardRevamp_MembersInjector(userManagerProvider, coinExperienceManagerProvider, coinCustodyManagerProvider, utilsManagerProvider, kycAnalyticsManagerProvider, analyticsManagerProvider, brasarenPreferenceProvider);
  }

  @Override
  public void injectMembers(VMCoinDashboardRevamp instance) {
    // Assigns the fields one by one in declaration order. If any provider throws, the fields that
    // follow stay unset on the instance.
    injectUserManager(instance, userManagerProvider.get());
    injectCoinExperienceManager(instance, coinExperienceManagerProvider.get());
    injectCoinCustodyManager(instance, coinCustodyManagerProvider.get());
    injectUtilsManager(instance, utilsManagerProvider.get());
    injectKycAnalyticsManager(instance, kycAnalyticsManagerProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectBrasarenPreference(instance, brasarenPreferenceProvider.get());
  }

  // Each static setter assigns one field and can be called on its own, for example to set a single
  // dependency by hand in a test.
  public static void injectUserManager(VMCoinDashboardRevamp instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  public static void injectCoinExperienceManager(VMCoinDashboardRevamp instance,
      CoinExperienceManager coinExperienceManager) {
    instance.coinExperienceManager = coinExperienceManager;
  }

  public static void injectCoinCustodyManager(VMCoinDashboardRevamp instance,
      CoinCustodyManager coinCustodyManager) {
    instance.coinCustodyManager = coinCustodyManager;
  }

  public static void injectUtilsManager(VMCoinDashboardRevamp instance,
      UtilsManager utilsManager) {
    instance.utilsManager = utilsManager;
  }

  public static void injectKycAnalyticsManager(VMCoinDashboardRevamp instance,
      KYCAnalyticManager kycAnalyticsManager) {
    // The field name here carries "Analytics" while its type is KYCAnalyticManager, so keep both
    // in step when renaming.
    instance.kycAnalyticsManager = kycAnalyticsManager;
  }

  public static void injectAnalyticsManager(VMCoinDashboardRevamp instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectBrasarenPreference(VMCoinDashboardRevamp instance,
      BrasarenPreference brasarenPreference) {
    // Last assignment; after injectMembers returns, all seven fields hold the values their
    // providers gave.
    instance.brasarenPreference = brasarenPreference;
  }
}
