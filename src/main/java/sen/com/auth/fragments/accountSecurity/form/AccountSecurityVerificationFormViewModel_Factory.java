/*
 * Creates AccountSecurityVerificationFormViewModel objects around an AuthManager; get() resolves
 * the manager from its Provider, and newInstance takes one supplied by the caller.
 */
package sen.com.auth.fragments.accountSecurity.form;

import id.co.brasaren.core.auth.manager.AuthManager;

import javax.inject.Provider;

public final class AccountSecurityVerificationFormViewModel_Factory {
  /**
   * Kept as a Provider so the AuthManager is looked up on each get(), not once when this factory
   * is built.
   */
  private final Provider<AuthManager> authManagerProvider;

  public AccountSecurityVerificationFormViewModel_Factory(
      Provider<AuthManager> authManagerProvider) {
    this.authManagerProvider = authManagerProvider;
  }

  public AccountSecurityVerificationFormViewModel get() {
    return newInstance(authManagerProvider.get());
  }

  public static AccountSecurityVerificationFormViewModel_Factory create(
      Provider<AuthManager> authManagerProvider) {
    return new AccountSecurityVerificationFormViewModel_Factory(authManagerProvider);
  }

  public static AccountSecurityVerificationFormViewModel newInstance(AuthManager authManager) {
    return new AccountSecurityVerificationFormViewModel(authManager);
  }
}
