/*
 * Supplies the viewModelAssistedFactory field of an AccountSecurityVerificationOptionFragment. The
 * injector keeps a Provider of the option view model's FactoryImpl. On injectMembers it pulls one
 * value from that provider and hands it to the static injectViewModelAssistedFactory, which writes
 * the field. The static method can also be called alone when a FactoryImpl is already at hand.
 */
package sen.com.auth.fragments.accountSecurity.verificationOption;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountSecurityVerificationOptionFragment_MembersInjector implements
    MembersInjector<AccountSecurityVerificationOptionFragment> {
  private final Provider<AccountSecurityVerificationOptionViewModel.FactoryImpl> viewModelAssistedFactoryProvider;

  public AccountSecurityVerificationOptionFragment_MembersInjector(
      Provider<AccountSecurityVerificationOptionViewModel.FactoryImpl> viewModelAssistedFactoryProvider) {
    this.viewModelAssistedFactoryProvider = viewModelAssistedFactoryProvider;
  }

  public static MembersInjector<AccountSecurityVerificationOptionFragment> create(
      Provider<AccountSecurityVerificationOptionViewModel.FactoryImpl> viewModelAssistedFactoryProvider) {
    return new AccountSecurityVerificationOptionFragment_MembersInjector(viewModelAssistedFactoryProvider);
  }

  @Override
  public void injectMembers(AccountSecurityVerificationOptionFragment instance) {
    injectViewModelAssistedFactory(instance, viewModelAssistedFactoryProvider.get());
  }

  public static void injectViewModelAssistedFactory(
      AccountSecurityVerificationOptionFragment instance,
      AccountSecurityVerificationOptionViewModel.FactoryImpl viewModelAssistedFactory) {
    // Direct field write with no checks, so a null factory would be stored as is.
    instance.viewModelAssistedFactory = viewModelAssistedFactory;
  }
}
