/*
 * Sets the viewModelAssistedFactory field of an AccountSecurityActivity to a FactoryImpl drawn
 * from the Provider given at construction. injectMembers asks that provider for one value and
 * passes it to the static setter, which writes the field directly. The field must therefore be
 * visible within this package.
 */
package sen.com.auth.pages.accountSecurity.activation;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountSecurityActivity_MembersInjector implements MembersInjector<AccountSecurityActivity> {
  private final Provider<AccountSecurityViewModel.FactoryImpl> viewModelAssistedFactoryProvider;

  public AccountSecurityActivity_MembersInjector(
      Provider<AccountSecurityViewModel.FactoryImpl> viewModelAssistedFactoryProvider) {
    this.viewModelAssistedFactoryProvider = viewModelAssistedFactoryProvider;
  }

  public static MembersInjector<AccountSecurityActivity> create(
      Provider<AccountSecurityViewModel.FactoryImpl> viewModelAssistedFactoryProvider) {
    return new AccountSecurityActivity_MembersInjector(viewModelAssistedFactoryProvider);
  }

  @Override
  public void injectMembers(AccountSecurityActivity instance) {
    // get() runs again on every injection, so whether several activities share one factory depends
    // only on the provider that was supplied.
    injectViewModelAssistedFactory(instance, viewModelAssistedFactoryProvider.get());
  }

  public static void injectViewModelAssistedFactory(AccountSecurityActivity instance,
      AccountSecurityViewModel.FactoryImpl viewModelAssistedFactory) {
    instance.viewModelAssistedFactory = viewModelAssistedFactory;
  }
}
