/*
 * Sets the two manager fields of a UserSettingsViewModel from providers. create wraps a pair of
 * providers, and injectMembers asks each provider for one value per call and passes it to the
 * static setters, which write directly into the view model's fields. The static setters can also
 * be called on their own with ready-made instances.
 */
package sen.com.user.pages.userSettings;

import dagger.MembersInjector;

import id.co.brasaren.core.user.manager.AnalyticsUserManager;
import id.co.brasaren.core.user.manager.UserManager;

import javax.inject.Provider;

public final class UserSettingsViewModel_MembersInjector implements MembersInjector<UserSettingsViewModel> {
  /**
   * Queried on every injectMembers call, so an unscoped binding may hand out a new instance each
   * time.
   */
  private final Provider<UserManager> userManagerProvider;

  private final Provider<AnalyticsUserManager> analyticsUserManagerProvider;

  public UserSettingsViewModel_MembersInjector(Provider<UserManager> userManagerProvider,
      Provider<AnalyticsUserManager> analyticsUserManagerProvider) {
    this.userManagerProvider = userManagerProvider;
    this.analyticsUserManagerProvider = analyticsUserManagerProvider;
  }

  public static MembersInjector<UserSettingsViewModel> create(
      Provider<UserManager> userManagerProvider,
      Provider<AnalyticsUserManager> analyticsUserManagerProvider) {
    return new UserSettingsViewModel_MembersInjector(userManagerProvider, analyticsUserManagerProvider);
  }

  @Override
  public void injectMembers(UserSettingsViewModel instance) {
    // The user manager is set first, so if the analytics provider's get throws, the instance is
    // left half-filled.
    injectUserManager(instance, userManagerProvider.get());
    injectAnalyticsUserManager(instance, analyticsUserManagerProvider.get());
  }

  public static void injectUserManager(UserSettingsViewModel instance, UserManager userManager) {
    // Direct field assignment requires the field to be accessible from this package, so it cannot
    // be private.
    instance.userManager = userManager;
  }

  public static void injectAnalyticsUserManager(UserSettingsViewModel instance,
      AnalyticsUserManager analyticsUserManager) {
    instance.analyticsUserManager = analyticsUserManager;
  }
}
