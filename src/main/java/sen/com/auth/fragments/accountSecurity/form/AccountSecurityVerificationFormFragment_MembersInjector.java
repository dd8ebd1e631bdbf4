/*
 * Gives AccountSecurityVerificationFormFragment the assisted factory it uses to make its view
 * model, by assigning a field with a value taken from a Provider at injection time.
 */
package sen.com.auth.fragments.accountSecurity.form;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountSecurityVerificationFormFragment_MembersInjector implements MembersInjector<AccountSecurityVerificationFormFragment> {
  private final Provider<AccountSecurityVerificationFormViewModel.FactoryImpl> viewModelAssistedFactoryProvider;

  public AccountSecurityVerificationFormFragment_MembersInjector(
      Provider<AccountSecurityVerificationFormViewModel.FactoryImpl> viewModelAssistedFactoryProvider) {
    this.viewModelAssistedFactoryProvider = viewModelAssistedFactoryProvider;
  }

  public static MembersInjector<AccountSecurityVerificationFormFragment> create(
      Provider<AccountSecurityVerificationFormViewModel.FactoryImpl> viewModelAssistedFactoryProvider) {
    return new AccountSecurityVerificationFormFragment_MembersInjector(viewModelAssistedFactoryProvider);
  }

  @Override
  public void injectMembers(AccountSecurityVerificationFormFragment instance) {
    // The provider is asked on each injectMembers call, so injecting the same fragment twice
    // replaces the field with whatever the provider returns then.
    injectViewModelAssistedFactory(instance, viewModelAssistedFactoryProvider.get());
  }

  /**
   * Static, so a caller that already holds a factory can set the field without a Provider; the
   * value is stored as given, including null.
   */
  public static void injectViewModelAssistedFactory(
      AccountSecurityVerificationFormFragment instance,
      AccountSecurityVerificationFormViewModel.FactoryImpl viewModelAssistedFactory) {
    instance.viewModelAssistedFactory = viewModelAssistedFactory;
  }
}
