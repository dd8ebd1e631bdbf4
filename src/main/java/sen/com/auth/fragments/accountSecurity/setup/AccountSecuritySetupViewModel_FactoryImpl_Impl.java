/*
 * Wraps the setup view model factory so it satisfies the no-argument FactoryImpl interface, then
 * packages the wrapper as a Provider for injection.
 */
package sen.com.auth.fragments.accountSecurity.setup;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class AccountSecuritySetupViewModel_FactoryImpl_Impl implements AccountSecuritySetupViewModel.FactoryImpl {
  private final AccountSecuritySetupViewModel_Factory delegateFactory;

  AccountSecuritySetupViewModel_FactoryImpl_Impl(
      AccountSecuritySetupViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public AccountSecuritySetupViewModel create() {
    // Each call delegates to get(), which resolves the AuthManager again and returns a new view
    // model.
    return delegateFactory.get();
  }

  public static Provider<AccountSecuritySetupViewModel.FactoryImpl> create(
      AccountSecuritySetupViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new AccountSecuritySetupViewModel_FactoryImpl_Impl(delegateFactory));
  }
}
