/*
 * Bridges the option view model factory to the FactoryImpl interface that the fragment uses, and
 * exposes that bridge as a Provider.
 */
package sen.com.auth.fragments.accountSecurity.option;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class AccountSecurityOptionViewModel_FactoryImpl_Impl implements AccountSecurityOptionViewModel.FactoryImpl {
  private final AccountSecurityOptionViewModel_Factory delegateFactory;

  AccountSecurityOptionViewModel_FactoryImpl_Impl(
      AccountSecurityOptionViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public AccountSecurityOptionViewModel create() {
    return delegateFactory.get();
  }

  public static Provider<AccountSecurityOptionViewModel.FactoryImpl> create(
      AccountSecurityOptionViewModel_Factory delegateFactory) {
    // The returned Provider always yields this same adapter; new view models come only from calls
    // to the adapter's create().
    return InstanceFactory.create(new AccountSecurityOptionViewModel_FactoryImpl_Impl(delegateFactory));
  }
}
