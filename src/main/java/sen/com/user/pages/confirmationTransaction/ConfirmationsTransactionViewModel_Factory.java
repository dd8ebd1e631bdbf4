/*
 * Builds ConfirmationsTransactionViewModel objects from a UserManager, a SettingPreference and an
 * AnalyticsUserManager. It does not implement Dagger's Factory interface. Instead,
 * ConfirmationsTransactionViewModel_FactoryImpl_Impl wraps one of these and calls its get() from
 * its own create(), so requests for a view model through FactoryImpl end up here.
 */
package sen.com.user.pages.confirmationTransaction;

import id.co.brasaren.base.storage.models.SettingPreference;
import id.co.brasaren.core.user.manager.AnalyticsUserManager;
import id.co.brasaren.core.user.manager.UserManager;

import javax.inject.Provider;

public final class ConfirmationsTransactionViewModel_Factory {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<SettingPreference> settingPreferenceProvider;

  private final Provider<AnalyticsUserManager> analyticsUserManagerProvider;

  public ConfirmationsTransactionViewModel_Factory(Provider<UserManager> userManagerProvider,
      Provider<SettingPreference> settingPreferenceProvider,
      Provider<AnalyticsUserManager> analyticsUserManagerProvider) {
    this.userManagerProvider = userManagerProvider;
    this.settingPreferenceProvider = settingPreferenceProvider;
    this.analyticsUserManagerProvider = analyticsUserManagerProvider;
  }

  public ConfirmationsTransactionViewModel get() {
    // Resolves the three providers in argument order (userManager, settingPreference, then
    // analyticsUserManager) on every call, and returns a newly constructed view model each time;
    // if one provider throws, the later ones are not asked.
    return newInstance(userManagerProvider.get(), settingPreferenceProvider.get(), analyticsUserManagerProvider.get());
  }

  public static ConfirmationsTransactionViewModel_Factory create(
      Provider<UserManager> userManagerProvider,
      Provider<SettingPreference> settingPreferenceProvider,
      Provider<AnalyticsUserManager> analyticsUserManagerProvider) {
    return new ConfirmationsTransactionViewModel_Factory(userManagerProvider, settingPreferenceProvider, analyticsUserManagerProvider);
  }

  /**
   * Static path for building the view model directly from dependencies that are already resolved,
   * bypassing the providers.
   */
  public static ConfirmationsTransactionViewModel newInstance(UserManager userManager,
      SettingPreference settingPreference, AnalyticsUserManager analyticsUserManager) {
    return new ConfirmationsTransactionViewModel(userManager, settingPreference, analyticsUserManager);
  }
}
