/*
 * Sets three fields on a ScreenerDetailsViewModel that has already been built: a ScreenerManager,
 * a DiscoveryAnalyticManager and an AppSettings. The Providers are stored at construction.
 * injectMembers pulls one value from each and hands it to the matching static setter, which
 * assigns the field directly. Each setter can also be called alone to set just one field.
 */
package id.co.brasaren.feature.discovery.screener.pages.screenerDetails;

import dagger.MembersInjector;

import id.co.brasaren.base.core.config.AppSettings;
import id.co.brasaren.core.discovery.manager.DiscoveryAnalyticManager;
import id.co.brasaren.core.discovery.manager.ScreenerManager;

import javax.inject.Provider;

public final class ScreenerDetailsViewModel_MembersInjector implements MembersInjector<ScreenerDetailsViewModel> {
  private final Provider<ScreenerManager> managerProvider;

  private final Provider<DiscoveryAnalyticManager> discoveryAnalyticManagerProvider;

  private final Provider<AppSettings> appSettingsProvider;

  public ScreenerDetailsViewModel_MembersInjector(Provider<ScreenerManager> managerProvider,
      Provider<DiscoveryAnalyticManager> discoveryAnalyticManagerProvider,
      Provider<AppSettings> appSettingsProvider) {
    this.managerProvider = managerProvider;
    this.discoveryAnalyticManagerProvider = discoveryAnalyticManagerProvider;
    this.appSettingsProvider = appSettingsProvider;
  }

  public static MembersInjector<ScreenerDetailsViewModel> create(
      Provider<ScreenerManager> managerProvider,
      Provider<DiscoveryAnalyticManager> discoveryAnalyticManagerProvider,
      Provider<AppSettings> appSettingsProvider) {
    return new ScreenerDetailsViewModel_MembersInjector(managerProvider, discoveryAnalyticManagerProvider, appSettingsProvider);
  }

  @Override
  public void injectMembers(ScreenerDetailsViewModel instance) {
    // Fields are filled in a fixed order: manager, then analytic manager, then settings. If a
    // Provider throws, the fields set before it keep their new values and the later ones are left
    // untouched.
    injectManager(instance, managerProvider.get());
    injectDiscoveryAnalyticManager(instance, discoveryAnalyticManagerProvider.get());
    injectAppSettings(instance, appSettingsProvider.get());
  }

  /**
   * Assigns the argument as given, null included, and needs the field to be visible from this
   * package.
   */
  public static void injectManager(ScreenerDetailsViewModel instance, ScreenerManager manager) {
    instance.manager = manager;
  }

  public static void injectDiscoveryAnalyticManager(ScreenerDetailsViewModel instance,
      DiscoveryAnalyticManager discoveryAnalyticManager) {
    instance.discoveryAnalyticManager = discoveryAnalyticManager;
  }

  /**
   * The only setter for AppSettings. Of the four view models injected in this document, only this
   * one receives that field.
   */
  public static void injectAppSettings(ScreenerDetailsViewModel instance, AppSettings appSettings) {
    instance.appSettings = appSettings;
  }
}
