/*
 * Sets the presenter of an ACoinKYC from a Provider of PCoinKYC; injectMembers reads the provider
 * once and hands the value to the static injectPresenter.
 */
package id.co.brasaren.feature.kyc.pages.submitKYC.coin;

import dagger.MembersInjector;


import javax.inject.Provider;

public final class ACoinKYC_MembersInjector implements MembersInjector<ACoinKYC> {
  private final Provider<PCoinKYC> presenterProvider;

  public ACoinKYC_MembersInjector(Provider<PCoinKYC> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ACoinKYC> create(Provider<PCoinKYC> presenterProvider) {
    return new ACoinKYC_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ACoinKYC instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ACoinKYC instance, PCoinKYC presenter) {
    // Assigns directly, so presenter must not be private.
    instance.presenter = presenter;
  }
}
