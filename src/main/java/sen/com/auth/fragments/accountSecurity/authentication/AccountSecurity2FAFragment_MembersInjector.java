/*
 * Fills the viewModelAssistedFactory field of a 2FA fragment that already exists, taking the
 * factory from a Provider each time injectMembers runs.
 */
package sen.com.auth.fragments.accountSecurity.authentication;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountSecurity2FAFragment_MembersInjector implements MembersInjector<AccountSecurity2FAFragment> {
  /**
   * Holds a Provider instead of a factory, so each injection asks the provider again; whether it
   * returns the same instance each time depends on how the provider was bound.
   */
  private final Provider<AccountSecurity2FAViewModel.FactoryImpl> viewModelAssistedFactoryProvider;

  public AccountSecurity2FAFragment_MembersInjector(
      Provider<AccountSecurity2FAViewModel.FactoryImpl> viewModelAssistedFactoryProvider) {
    this.viewModelAssistedFactoryProvider = viewModelAssistedFactoryProvider;
  }

  public static MembersInjector<AccountSecurity2FAFragment> create(
      Provider<AccountSecurity2FAViewModel.FactoryImpl> viewModelAssistedFactoryProvider) {
    return new AccountSecurity2FAFragment_MembersInjector(viewModelAssistedFactoryProvider);
  }

  @Override
  public void injectMembers(AccountSecurity2FAFragment instance) {
    injectViewModelAssistedFactory(instance, viewModelAssistedFactoryProvider.get());
  }

  public static void injectViewModelAssistedFactory(AccountSecurity2FAFragment instance,
      AccountSecurity2FAViewModel.FactoryImpl viewModelAssistedFactory) {
    // Assigns the field directly, so the fragment has a factory only after this runs, and a later
    // call replaces it.
    instance.viewModelAssistedFactory = viewModelAssistedFactory;
  }
}
