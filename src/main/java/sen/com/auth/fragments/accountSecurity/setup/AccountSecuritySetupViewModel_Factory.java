/*
 * Produces AccountSecuritySetupViewModel objects that hold an AuthManager, taken from a Provider
 * by get() or passed straight to newInstance.
 */
package sen.com.auth.fragments.accountSecurity.setup;

import id.co.brasaren.core.auth.manager.AuthManager;

import javax.inject.Provider;

public final class AccountSecuritySetupViewModel_Factory {
  private final Provider<AuthManager> authManagerProvider;

  public AccountSecuritySetupViewModel_Factory(Provider<AuthManager> authManagerProvider) {
    this.authManagerProvider = authManagerProvider;
  }

  public AccountSecuritySetupViewModel get() {
    return newInstance(authManagerProvider.get());
  }

  public static AccountSecuritySetupViewModel_Factory create(
      Provider<AuthManager> authManagerProvider) {
    return new AccountSecuritySetupViewModel_Factory(authManagerProvider);
  }

  public static AccountSecuritySetupViewModel newInstance(AuthManager authManager) {
    // Builds a new view model on every call and caches nothing, so any sharing of one instance is
    // left to the caller.
    return new AccountSecuritySetupViewModel(authManager);
  }
}
