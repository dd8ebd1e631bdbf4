/*
 * Implements the option view model's FactoryImpl by forwarding create to
 * AccountSecurityVerificationOptionViewModel_Factory.get. The static create puts one adapter
 * inside Dagger's InstanceFactory, so repeated gets on that Provider return the identical adapter.
 */
package sen.com.auth.fragments.accountSecurity.verificationOption;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class AccountSecurityVerificationOptionViewModel_FactoryImpl_Impl implements
    AccountSecurityVerificationOptionViewModel.FactoryImpl {
  private final AccountSecurityVerificationOptionViewModel_Factory delegateFactory;

  AccountSecurityVerificationOptionViewModel_FactoryImpl_Impl(
      AccountSecurityVerificationOptionViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public AccountSecurityVerificationOptionViewModel create() {
    return delegateFactory.get();
  }

  public static Provider<AccountSecurityVerificationOptionViewModel.FactoryImpl> create(
      AccountSecurityVerificationOptionViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new AccountSecurityVerificationOptionViewModel_FactoryImpl_Impl(delegateFactory));
  }
}
