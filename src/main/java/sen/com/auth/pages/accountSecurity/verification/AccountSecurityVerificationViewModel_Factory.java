/*
 * Builds AccountSecurityVerificationViewModel objects from an AuthManager and a UserManager. get()
 * resolves both providers at call time and passes them to newInstance, so each call produces a new
 * view model. create wraps the two providers, and newInstance serves callers that already hold
 * both managers.
 */
package sen.com.auth.pages.accountSecurity.verification;

import id.co.brasaren.core.auth.manager.AuthManager;
import id.co.brasaren.core.user.manager.UserManager;

import javax.inject.Provider;

public final class AccountSecurityVerificationViewModel_Factory {
  private final Provider<AuthManager> authManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  public AccountSecurityVerificationViewModel_Factory(Provider<AuthManager> authManagerProvider,
      Provider<UserManager> userManagerProvider) {
    this.authManagerProvider = authManagerProvider;
    this.userManagerProvider = userManagerProvider;
  }

  public AccountSecurityVerificationViewModel get() {
    // The auth manager is resolved before the user manager, in the same order the constructor
    // takes them; a provider that throws stops construction before the view model exists.
    return newInstance(authManagerProvider.get(), userManagerProvider.get());
  }

  public static AccountSecurityVerificationViewModel_Factory create(
      Provider<AuthManager> authManagerProvider, Provider<UserManager> userManagerProvider) {
    return new AccountSecurityVerificationViewModel_Factory(authManagerProvider, userManagerProvider);
  }

  public static AccountSecurityVerificationViewModel newInstance(AuthManager authManager,
      UserManager userManager) {
    return new AccountSecurityVerificationViewModel(authManager, userManager);
  }
}
