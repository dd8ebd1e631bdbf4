/*
 * Adapts AccountSecurityStatusSuspendViewModel_Factory to the view model's FactoryImpl interface,
 * so code that asks for a FactoryImpl gets an object whose create hands back
 * delegateFactory.get(). The static create wraps one adapter in Dagger's InstanceFactory, so that
 * Provider returns the same adapter object on every get.
 */
package sen.com.auth.fragments.accountSecurity.status;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class AccountSecurityStatusSuspendViewModel_FactoryImpl_Impl implements
    AccountSecurityStatusSuspendViewModel.FactoryImpl {
  private final AccountSecurityStatusSuspendViewModel_Factory delegateFactory;

  AccountSecurityStatusSuspendViewModel_FactoryImpl_Impl(
      AccountSecurityStatusSuspendViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public AccountSecurityStatusSuspendViewModel create() {
    return delegateFactory.get();
  }

  public static Provider<AccountSecurityStatusSuspendViewModel.FactoryImpl> create(
      AccountSecurityStatusSuspendViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new AccountSecurityStatusSuspendViewModel_FactoryImpl_Impl(delegateFactory));
  }
}
