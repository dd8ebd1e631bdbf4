/*
 * Adapts an AccountSecurityVerificationViewModel_Factory to the FactoryImpl interface of
 * AccountSecurityVerificationViewModel. The interface's create() delegates to the factory's get(),
 * building a fresh view model each time.
 */
package sen.com.auth.pages.accountSecurity.verification;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class AccountSecurityVerificationViewModel_FactoryImpl_Impl implements AccountSecurityVerificationViewModel.FactoryImpl {
  private final AccountSecurityVerificationViewModel_Factory delegateFactory;

  AccountSecurityVerificationViewModel_FactoryImpl_Impl(
      AccountSecurityVerificationViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public AccountSecurityVerificationViewModel create() {
    return delegateFactory.get();
  }

  public static Provider<AccountSecurityVerificationViewModel.FactoryImpl> create(
      AccountSecurityVerificationViewModel_Factory delegateFactory) {
    // The adapter is built once and wrapped by InstanceFactory, so every get() on the returned
    // Provider returns that same adapter.
    return InstanceFactory.create(new AccountSecurityVerificationViewModel_FactoryImpl_Impl(delegateFactory));
  }
}
