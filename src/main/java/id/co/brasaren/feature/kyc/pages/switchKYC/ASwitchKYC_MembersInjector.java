/*
 * Assigns a PSwitchKYC from a Provider to the presenter field of an ASwitchKYC, using Dagger's
 * MembersInjector; the provider is read only inside injectMembers.
 */
package id.co.brasaren.feature.kyc.pages.switchKYC;

import dagger.MembersInjector;


import javax.inject.Provider;

public final class ASwitchKYC_MembersInjector implements MembersInjector<ASwitchKYC> {
  private final Provider<PSwitchKYC> presenterProvider;

  public ASwitchKYC_MembersInjector(Provider<PSwitchKYC> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ASwitchKYC> create(Provider<PSwitchKYC> presenterProvider) {
    return new ASwitchKYC_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ASwitchKYC instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static, so a presenter can be set without any injector or Provider.
   */
  public static void injectPresenter(ASwitchKYC instance, PSwitchKYC presenter) {
    instance.presenter = presenter;
  }
}
