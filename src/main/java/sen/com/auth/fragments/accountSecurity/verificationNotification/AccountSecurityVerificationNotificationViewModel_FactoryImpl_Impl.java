/*
 * Lets the notification view model's FactoryImpl be served by
 * AccountSecurityVerificationNotificationViewModel_Factory: the adapter's create simply returns
 * delegateFactory.get(). The static create builds one adapter and wraps it with Dagger's
 * InstanceFactory, so every get on the returned Provider yields that same adapter.
 */
package sen.com.auth.fragments.accountSecurity.verificationNotification;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class AccountSecurityVerificationNotificationViewModel_FactoryImpl_Impl implements
    AccountSecurityVerificationNotificationViewModel.FactoryImpl {
  private final AccountSecurityVerificationNotificationViewModel_Factory delegateFactory;

  AccountSecurityVerificationNotificationViewModel_FactoryImpl_Impl(
      AccountSecurityVerificationNotificationViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public AccountSecurityVerificationNotificationViewModel create() {
    // Returns a new view model on each call, because delegateFactory.get() constructs one every
    // time.
    return delegateFactory.get();
  }

  public static Provider<AccountSecurityVerificationNotificationViewModel.FactoryImpl> create(
      AccountSecurityVerificationNotificationViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new AccountSecurityVerificationNotificationViewModel_FactoryImpl_Impl(delegateFactory));
  }
}
