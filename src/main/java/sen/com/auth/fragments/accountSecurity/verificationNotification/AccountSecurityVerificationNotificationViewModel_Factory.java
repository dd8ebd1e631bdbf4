package sen.com.auth.fragments.accountSecurity.verificationNotification;

import id.co.brasaren.base.storage.models.AuthPreference;
import id.co.brasaren.core.auth.manager.AuthManager;
import id.co.brasaren.core.user.manager.UserManager;

import javax.inject.Provider;

/**
 * Produces AccountSecurityVerificationNotificationViewModel instances from three providers:
 * AuthManager, AuthPreference and UserManager. The constructor only stores the providers, so
 * nothing is fetched until get runs. Then get reads all three providers and forwards the values to
 * newInstance, which calls the view model constructor.
 */
public final class AccountSecurityVerificationNotificationViewModel_Factory {
  private final Provider<AuthManager> authManagerProvider;

  private final Provider<AuthPreference> authPreferenceProvider;

  private final Provider<UserManager> userManagerProvider;

  public AccountSecurityVerificationNotificationViewModel_Factory(
      Provider<AuthManager> authManagerProvider,
      Provider<AuthPreference> authPreferenceProvider,
      Provider<UserManager> userManagerProvider) {
    this.authManagerProvider = authManagerProvider;
    this.authPreferenceProvider = authPreferenceProvider;
    this.userManagerProvider = userManagerProvider;
  }

  public AccountSecurityVerificationNotificationViewModel get() {
    // Values are passed in the constructor's order (auth manager, auth preference, user manager).
    // Every call reads each provider again and builds a new view model.
    return newInstance(authManagerProvider.get(), authPreferenceProvider.get(), userManagerProvider.get());
  }

  public static AccountSecurityVerificationNotificationViewModel_Factory create(
      Provider<AuthManager> authManagerProvider,
      Provider<AuthPreference> authPreferenceProvider,
      Provider<UserManager> userManagerProvider) {
    return new AccountSecurityVerificationNotificationViewModel_Factory(authManagerProvider, authPreferenceProvider, userManagerProvider);
  }

  /**
   * Static path that skips the providers, for code that already holds the three dependencies.
   */
  public static AccountSecurityVerificationNotificationViewModel newInstance(
      AuthManager authManager, AuthPreference authPreference, UserManager userManager) {
    return new AccountSecurityVerificationNotificationViewModel(authManager, authPreference, userManager);
  }
}
