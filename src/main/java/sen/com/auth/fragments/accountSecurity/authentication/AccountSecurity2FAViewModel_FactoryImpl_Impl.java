/*
 * Adapts the view model factory to the no-argument AccountSecurity2FAViewModel.FactoryImpl
 * interface that the fragment receives, and wraps that adapter in a Provider.
 */
package sen.com.auth.fragments.accountSecurity.authentication;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class AccountSecurity2FAViewModel_FactoryImpl_Impl implements AccountSecurity2FAViewModel.FactoryImpl {
  private final AccountSecurity2FAViewModel_Factory delegateFactory;

  AccountSecurity2FAViewModel_FactoryImpl_Impl(AccountSecurity2FAViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public AccountSecurity2FAViewModel create() {
    return delegateFactory.get();
  }

  public static Provider<AccountSecurity2FAViewModel.FactoryImpl> create(
      AccountSecurity2FAViewModel_Factory delegateFactory) {
    // InstanceFactory makes the Provider return this one adapter on every get(), while each
    // create() on the adapter still yields a new view model.
    return InstanceFactory.create(new AccountSecurity2FAViewModel_FactoryImpl_Impl(delegateFactory));
  }
}
