/*
 * Implements the view model's FactoryImpl interface by forwarding create() to the delegate
 * factory, and offers a static create that wraps a new adapter in a constant Provider.
 */
package sen.com.auth.fragments.accountSecurity.form;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class AccountSecurityVerificationFormViewModel_FactoryImpl_Impl implements AccountSecurityVerificationFormViewModel.FactoryImpl {
  private final AccountSecurityVerificationFormViewModel_Factory delegateFactory;

  AccountSecurityVerificationFormViewModel_FactoryImpl_Impl(
      AccountSecurityVerificationFormViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public AccountSecurityVerificationFormViewModel create() {
    // No arguments reach the delegate, so every view model it returns is built only from the
    // AuthManager that the delegate resolves.
    return delegateFactory.get();
  }

  public static Provider<AccountSecurityVerificationFormViewModel.FactoryImpl> create(
      AccountSecurityVerificationFormViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new AccountSecurityVerificationFormViewModel_FactoryImpl_Impl(delegateFactory));
  }
}
