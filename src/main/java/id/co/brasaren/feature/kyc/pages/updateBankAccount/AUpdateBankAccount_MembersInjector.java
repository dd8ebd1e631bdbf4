/*
 * Sets the presenter of an AUpdateBankAccount to a PUpdateBankAccount from a Provider; create and
 * the constructor keep the provider, and injectMembers reads it once per call and passes the value
 * to injectPresenter.
 */
package id.co.brasaren.feature.kyc.pages.updateBankAccount;

import dagger.MembersInjector;


import javax.inject.Provider;

public final class AUpdateBankAccount_MembersInjector implements MembersInjector<AUpdateBankAccount> {
  private final Provider<PUpdateBankAccount> presenterProvider;

  public AUpdateBankAccount_MembersInjector(Provider<PUpdateBankAccount> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AUpdateBankAccount> create(Provider<PUpdateBankAccount> presenterProvider) {
    return new AUpdateBankAccount_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AUpdateBankAccount instance) {
    // Each call replaces whatever presenter the object held before.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(AUpdateBankAccount instance, PUpdateBankAccount presenter) {
    instance.presenter = presenter;
  }
}
