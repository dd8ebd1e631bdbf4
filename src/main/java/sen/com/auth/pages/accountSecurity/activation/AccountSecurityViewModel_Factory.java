/*
 * Builds AccountSecurityViewModel objects from an AuthManager: get() resolves the stored provider
 * when it is called and passes the result to newInstance, so every call returns a new view model.
 */
package sen.com.auth.pages.accountSecurity.activation;

import id.co.brasaren.core.auth.manager.AuthManager;

import javax.inject.Provider;

public final class AccountSecurityViewModel_Factory {
  private final Provider<AuthManager> authManagerProvider;

  public AccountSecurityViewModel_Factory(Provider<AuthManager> authManagerProvider) {
    this.authManagerProvider = authManagerProvider;
  }

  public AccountSecurityViewModel get() {
    return newInstance(authManagerProvider.get());
  }

  public static AccountSecurityViewModel_Factory create(Provider<AuthManager> authManagerProvider) {
    return new AccountSecurityViewModel_Factory(authManagerProvider);
  }

  /**
   * Lets a caller that already holds an AuthManager build the view model without any provider.
   */
  public static AccountSecurityViewModel newInstance(AuthManager authManager) {
    return new AccountSecurityViewModel(authManager);
  }
}
