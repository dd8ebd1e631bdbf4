/*
 * Sets five fields of a VMHomeToolbar by direct assignment: a KYC manager, an analytics manager, a
 * KYC analytics manager, a preference store and a config manager. The constructor or create stores
 * one Provider per field. injectMembers then calls get on each provider in a fixed order and
 * passes each result to the matching static inject method, which writes the non-private field. The
 * static inject methods can also be called on their own to set a single field without any
 * provider.
 */
package brasaren.co.id.fragments.home;

import dagger.MembersInjector;

import id.co.brasaren.base.analytics.manager.AnalyticsManager;
import id.co.brasaren.base.storage.models.BrasarenPreference;
import id.co.brasaren.core.config.manager.ConfigManager;
import id.co.brasaren.core.kyc.manager.KYCAnalyticManager;
import id.co.brasaren.core.kyc.manager.KYCManager;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VMHomeToolbar_MembersInjector implements MembersInjector<VMHomeToolbar> {
  // Each provider is asked for a value on every injectMembers call and nothing is cached here.
  // Whether repeated injections share one manager instance depends on the provider's own scope.
  private final Provider<KYCManager> kycManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<KYCAnalyticManager> kycAnalyticsManagerProvider;

  private final Provider<BrasarenPreference> preferenceProvider;

  private final Provider<ConfigManager> configManagerProvider;

  public VMHomeToolbar_MembersInjector(Provider<KYCManager> kycManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<KYCAnalyticManager> kycAnalyticsManagerProvider,
      Provider<BrasarenPreference> preferenceProvider,
      Provider<ConfigManager> configManagerProvider) {
    this.kycManagerProvider = kycManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.kycAnalyticsManagerProvider = kycAnalyticsManagerProvider;
    this.preferenceProvider = preferenceProvider;
    this.configManagerProvider = configManagerProvider;
  }

  // Does the same as the constructor but returns the MembersInjector interface type, so callers
  // are not tied to this concrete class.
  public static MembersInjector<VMHomeToolbar> create(Provider<KYCManager> kycManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<KYCAnalyticManager> kycAnalyticsManagerProvider,
      Provider<BrasarenPreference> preferenceProvider,
      Provider<ConfigManager> configManagerProvider) {
    return new VMHomeToolbar_MembersInjector(kycManagerProvider, analyticsManagerProvider, kycAnalyticsManagerProvider, preferenceProvider, configManagerProvider);
  }

  @Override
  public void injectMembers(VMHomeToolbar instance) {
    // Each field is written as soon as its value is obtained. If a later get throws, the fields
    // before it stay set and those after it keep their previous values.
    injectKycManager(instance, kycManagerProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectKycAnalyticsManager(instance, kycAnalyticsManagerProvider.get());
    injectPreference(instance, preferenceProvider.get());
    injectConfigManager(instance, configManagerProvider.get());
  }

  // Overwrites any earlier value. A null argument is stored as it is.
  public static void injectKycManager(VMHomeToolbar instance, KYCManager kycManager) {
    instance.kycManager = kycManager;
  }

  public static void injectAnalyticsManager(VMHomeToolbar instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectKycAnalyticsManager(VMHomeToolbar instance,
      KYCAnalyticManager kycAnalyticsManager) {
    instance.kycAnalyticsManager = kycAnalyticsManager;
  }

  public static void injectPreference(VMHomeToolbar instance, BrasarenPreference preference) {
    instance.preference = preference;
  }

  public static void injectConfigManager(VMHomeToolbar instance, ConfigManager configManager) {
    instance.configManager = configManager;
  }
}
