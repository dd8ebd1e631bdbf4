/*
 * Gives AccountSecurityOptionFragment its viewModelAssistedFactory by taking one from a Provider
 * whenever injectMembers is called on a fragment.
 */
package sen.com.auth.fragments.accountSecurity.option;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountSecurityOptionFragment_MembersInjector implements MembersInjector<AccountSecurityOptionFragment> {
  private final Provider<AccountSecurityOptionViewModel.FactoryImpl> viewModelAssistedFactoryProvider;

  public AccountSecurityOptionFragment_MembersInjector(
      Provider<AccountSecurityOptionViewModel.FactoryImpl> viewModelAssistedFactoryProvider) {
    this.viewModelAssistedFactoryProvider = viewModelAssistedFactoryProvider;
  }

  public static MembersInjector<AccountSecurityOptionFragment> create(
      Provider<AccountSecurityOptionViewModel.FactoryImpl> viewModelAssistedFactoryProvider) {
    return new AccountSecurityOptionFragment_MembersInjector(viewModelAssistedFactoryProvider);
  }

  @Override
  public void injectMembers(AccountSecurityOptionFragment instance) {
    // Resolves the factory from the provider and passes it to the static setter below, which does
    // the assignment.
    injectViewModelAssistedFactory(instance, viewModelAssistedFactoryProvider.get());
  }

  public static void injectViewModelAssistedFactory(AccountSecurityOptionFragment instance,
      AccountSecurityOptionViewModel.FactoryImpl viewModelAssistedFactory) {
    // Overwrites any value the field already holds, so after repeated injection the field keeps
    // the last factory resolved.
    instance.viewModelAssistedFactory = viewModelAssistedFactory;
  }
}
