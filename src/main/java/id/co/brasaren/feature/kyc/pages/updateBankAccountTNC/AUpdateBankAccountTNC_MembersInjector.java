/*
 * Dagger members injector for AUpdateBankAccountTNC: it keeps a provider of PUpdateBankAccountTNC
 * and, on each injectMembers call, asks it for a value and stores it in the instance's presenter
 * field through the static injectPresenter, which can also be called alone with a given presenter.
 */
package id.co.brasaren.feature.kyc.pages.updateBankAccountTNC;

import dagger.MembersInjector;


import javax.inject.Provider;

public final class AUpdateBankAccountTNC_MembersInjector implements MembersInjector<AUpdateBankAccountTNC> {
  private final Provider<PUpdateBankAccountTNC> presenterProvider;

  public AUpdateBankAccountTNC_MembersInjector(Provider<PUpdateBankAccountTNC> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AUpdateBankAccountTNC> create(Provider<PUpdateBankAccountTNC> presenterProvider) {
    return new AUpdateBankAccountTNC_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AUpdateBankAccountTNC instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(AUpdateBankAccountTNC instance, PUpdateBankAccountTNC presenter) {
    instance.presenter = presenter;
  }
}
