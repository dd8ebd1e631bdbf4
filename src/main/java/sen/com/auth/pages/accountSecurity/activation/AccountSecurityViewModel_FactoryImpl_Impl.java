/*
 * Adapts an AccountSecurityViewModel_Factory to the AccountSecurityViewModel.FactoryImpl
 * interface. create() forwards to the delegate's get(), so each call yields a new view model.
 */
package sen.com.auth.pages.accountSecurity.activation;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class AccountSecurityViewModel_FactoryImpl_Impl implements AccountSecurityViewModel.FactoryImpl {
  private final AccountSecurityViewModel_Factory delegateFactory;

  AccountSecurityViewModel_FactoryImpl_Impl(AccountSecurityViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public AccountSecurityViewModel create() {
    return delegateFactory.get();
  }

  public static Provider<AccountSecurityViewModel.FactoryImpl> create(
      AccountSecurityViewModel_Factory delegateFactory) {
    // InstanceFactory wraps this one adapter, so the returned Provider hands back the same object
    // on every get().
    return InstanceFactory.create(new AccountSecurityViewModel_FactoryImpl_Impl(delegateFactory));
  }
}
