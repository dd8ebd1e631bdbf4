/*
 * Builds AccountSecurity2FAViewModel instances around an AuthManager, either resolved from a
 * Provider in get() or passed straight to the static newInstance.
 */
package sen.com.auth.fragments.accountSecurity.authentication;

import id.co.brasaren.core.auth.manager.AuthManager;

import javax.inject.Provider;

public final class AccountSecurity2FAViewModel_Factory {
  private final Provider<AuthManager> authManagerProvider;

  public AccountSecurity2FAViewModel_Factory(Provider<AuthManager> authManagerProvider) {
    this.authManagerProvider = authManagerProvider;
  }

  public AccountSecurity2FAViewModel get() {
    // Resolves the AuthManager on every call and builds a new view model each time, so get() never
    // returns a shared instance.
    return newInstance(authManagerProvider.get());
  }

  public static AccountSecurity2FAViewModel_Factory create(
      Provider<AuthManager> authManagerProvider) {
    return new AccountSecurity2FAViewModel_Factory(authManagerProvider);
  }

  public static AccountSecurity2FAViewModel newInstance(AuthManager authManager) {
    return new AccountSecurity2FAViewModel(authManager);
  }
}
