/*
 * Sets the viewModelAssistedFactory field of an AccountSecurityStatusSuspendedFragment from a
 * Provider of FactoryImpl. injectMembers reads the provider once per call and passes the value to
 * injectViewModelAssistedFactory, which assigns the field directly, so that field must be visible
 * from this package. Until injection runs, the fragment's field keeps its default value.
 */
package sen.com.auth.fragments.accountSecurity.status;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountSecurityStatusSuspendedFragment_MembersInjector implements
    MembersInjector<AccountSecurityStatusSuspendedFragment> {
  private final Provider<AccountSecurityStatusSuspendViewModel.FactoryImpl> viewModelAssistedFactoryProvider;

  public AccountSecurityStatusSuspendedFragment_MembersInjector(
      Provider<AccountSecurityStatusSuspendViewModel.FactoryImpl> viewModelAssistedFactoryProvider) {
    this.viewModelAssistedFactoryProvider = viewModelAssistedFactoryProvider;
  }

  public static MembersInjector<AccountSecurityStatusSuspendedFragment> create(
      Provider<AccountSecurityStatusSuspendViewModel.FactoryImpl> viewModelAssistedFactoryProvider) {
    return new AccountSecurityStatusSuspendedFragment_MembersInjector(viewModelAssistedFactoryProvider);
  }

  @Override
  public void injectMembers(AccountSecurityStatusSuspendedFragment instance) {
    injectViewModelAssistedFactory(instance, viewModelAssistedFactoryProvider.get());
  }

  public static void injectViewModelAssistedFactory(
      AccountSecurityStatusSuspendedFragment instance,
      AccountSecurityStatusSuspendViewModel.FactoryImpl viewModelAssistedFactory) {
    // Plain assignment: a second injection replaces the earlier factory and raises no error.
    instance.viewModelAssistedFactory = viewModelAssistedFactory;
  }
}
