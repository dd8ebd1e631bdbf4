/*
 * Builds AccountSecurityVerificationOptionViewModel objects from an AuthManager and an
 * AuthPreference, each behind a Provider. create or the constructor only stores the providers. get
 * reads both providers at call time and passes the values to newInstance, which holds the single
 * constructor call.
 */
package sen.com.auth.fragments.accountSecurity.verificationOption;

import id.co.brasaren.base.storage.models.AuthPreference;
import id.co.brasaren.core.auth.manager.AuthManager;

import javax.inject.Provider;

public final class AccountSecurityVerificationOptionViewModel_Factory {
  private final Provider<AuthManager> authManagerProvider;

  private final Provider<AuthPreference> authPreferenceProvider;

  public AccountSecurityVerificationOptionViewModel_Factory(
      Provider<AuthManager> authManagerProvider,
      Provider<AuthPreference> authPreferenceProvider) {
    this.authManagerProvider = authManagerProvider;
    this.authPreferenceProvider = authPreferenceProvider;
  }

  public AccountSecurityVerificationOptionViewModel get() {
    // Both providers are read on each call, and each call yields a separate view model.
    return newInstance(authManagerProvider.get(), authPreferenceProvider.get());
  }

  public static AccountSecurityVerificationOptionViewModel_Factory create(
      Provider<AuthManager> authManagerProvider,
      Provider<AuthPreference> authPreferenceProvider) {
    return new AccountSecurityVerificationOptionViewModel_Factory(authManagerProvider, authPreferenceProvider);
  }

  public static AccountSecurityVerificationOptionViewModel newInstance(
      AuthManager authManager, AuthPreference authPreference) {
    return new AccountSecurityVerificationOptionViewModel(authManager, authPreference);
  }
}
