/*
 * Sets an AccountBalanceFragment's presenter field: the provider kept by create or the constructor
 * is asked for one AccountBalancePresenter on each injectMembers call, and injectPresenter writes
 * it in.
 */
package brasaren.co.id.fragments.balance;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("rawtypes")
public final class AccountBalanceFragment_MembersInjector implements MembersInjector<AccountBalanceFragment> {
  private final Provider<AccountBalancePresenter> presenterProvider;

  public AccountBalanceFragment_MembersInjector(Provider<AccountBalancePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AccountBalanceFragment> create(Provider<AccountBalancePresenter> presenterProvider) {
    return new AccountBalanceFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AccountBalanceFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Plain field write with no check, so a null presenter is stored as given; callers can also use
   * it to set the field without a provider.
   */
  public static void injectPresenter(AccountBalanceFragment instance, AccountBalancePresenter presenter) {
    instance.presenter = presenter;
  }
}
