/*
 * Sets AccountSecuritySetupFragment's viewModelAssistedFactory field to a factory resolved from a
 * Provider when injectMembers runs.
 */
package sen.com.auth.fragments.accountSecurity.setup;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountSecuritySetupFragment_MembersInjector implements MembersInjector<AccountSecuritySetupFragment> {
  /**
   * This injector handles only this dependency; it touches no other state on the fragment.
   */
  private final Provider<AccountSecuritySetupViewModel.FactoryImpl> viewModelAssistedFactoryProvider;

  public AccountSecuritySetupFragment_MembersInjector(
      Provider<AccountSecuritySetupViewModel.FactoryImpl> viewModelAssistedFactoryProvider) {
    this.viewModelAssistedFactoryProvider = viewModelAssistedFactoryProvider;
  }

  public static MembersInjector<AccountSecuritySetupFragment> create(
      Provider<AccountSecuritySetupViewModel.FactoryImpl> viewModelAssistedFactoryProvider) {
    return new AccountSecuritySetupFragment_MembersInjector(viewModelAssistedFactoryProvider);
  }

  @Override
  public void injectMembers(AccountSecuritySetupFragment instance) {
    // Resolves the factory here, not in the constructor, so the provider is asked once for each
    // injected fragment rather than once per injector.
    injectViewModelAssistedFactory(instance, viewModelAssistedFactoryProvider.get());
  }

  public static void injectViewModelAssistedFactory(AccountSecuritySetupFragment instance,
      AccountSecuritySetupViewModel.FactoryImpl viewModelAssistedFactory) {
    instance.viewModelAssistedFactory = viewModelAssistedFactory;
  }
}
