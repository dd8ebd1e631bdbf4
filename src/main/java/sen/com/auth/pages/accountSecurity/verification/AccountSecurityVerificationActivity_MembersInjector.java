/*
 * Sets the viewModelAssistedFactory field of an AccountSecurityVerificationActivity to a
 * FactoryImpl drawn from the stored Provider. injectMembers calls the provider once per injection
 * and hands the value to the static setter, which assigns the field directly. That setter can also
 * be called on its own with a factory the caller already has, bypassing the provider.
 */
package sen.com.auth.pages.accountSecurity.verification;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountSecurityVerificationActivity_MembersInjector implements MembersInjector<AccountSecurityVerificationActivity> {
  private final Provider<AccountSecurityVerificationViewModel.FactoryImpl> viewModelAssistedFactoryProvider;

  public AccountSecurityVerificationActivity_MembersInjector(
      Provider<AccountSecurityVerificationViewModel.FactoryImpl> viewModelAssistedFactoryProvider) {
    this.viewModelAssistedFactoryProvider = viewModelAssistedFactoryProvider;
  }

  public static MembersInjector<AccountSecurityVerificationActivity> create(
      Provider<AccountSecurityVerificationViewModel.FactoryImpl> viewModelAssistedFactoryProvider) {
    return new AccountSecurityVerificationActivity_MembersInjector(viewModelAssistedFactoryProvider);
  }

  @Override
  public void injectMembers(AccountSecurityVerificationActivity instance) {
    // The provider is queried again on each call, so one injector reused across activities gives
    // each the provider's current result.
    injectViewModelAssistedFactory(instance, viewModelAssistedFactoryProvider.get());
  }

  public static void injectViewModelAssistedFactory(AccountSecurityVerificationActivity instance,
      AccountSecurityVerificationViewModel.FactoryImpl viewModelAssistedFactory) {
    instance.viewModelAssistedFactory = viewModelAssistedFactory;
  }
}
