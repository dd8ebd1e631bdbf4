/*
 * Fills the viewModelAssistedFactory field of an AccountSecurityVerificationNotificationFragment
 * with the FactoryImpl its provider supplies. The instance create builds the injector,
 * injectMembers queries the provider on each call, and the static injectViewModelAssistedFactory
 * performs the field write. The fragment can use that field to build its view model only after
 * injectMembers has run on it.
 */
package sen.com.auth.fragments.accountSecurity.verificationNotification;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountSecurityVerificationNotificationFragment_MembersInjector implements
    MembersInjector<AccountSecurityVerificationNotificationFragment> {
  private final Provider<AccountSecurityVerificationNotificationViewModel.FactoryImpl> viewModelAssistedFactoryProvider;

  public AccountSecurityVerificationNotificationFragment_MembersInjector(
      Provider<AccountSecurityVerificationNotificationViewModel.FactoryImpl> viewModelAssistedFactoryProvider) {
    this.viewModelAssistedFactoryProvider = viewModelAssistedFactoryProvider;
  }

  public static MembersInjector<AccountSecurityVerificationNotificationFragment> create(
      Provider<AccountSecurityVerificationNotificationViewModel.FactoryImpl> viewModelAssistedFactoryProvider) {
    return new AccountSecurityVerificationNotificationFragment_MembersInjector(viewModelAssistedFactoryProvider);
  }

  @Override
  public void injectMembers(AccountSecurityVerificationNotificationFragment instance) {
    // The provider is read on every injection rather than once at construction, so each fragment
    // gets whatever that provider yields at injection time.
    injectViewModelAssistedFactory(instance, viewModelAssistedFactoryProvider.get());
  }

  public static void injectViewModelAssistedFactory(
      AccountSecurityVerificationNotificationFragment instance,
      AccountSecurityVerificationNotificationViewModel.FactoryImpl viewModelAssistedFactory) {
    instance.viewModelAssistedFactory = viewModelAssistedFactory;
  }
}
