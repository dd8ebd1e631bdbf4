/*
 * Sets the presenter field of an ALandingKYC from a Provider of PLandingKYC, following Dagger's
 * MembersInjector contract: create wraps the provider, and injectMembers fetches one value and
 * stores it.
 */
package id.co.brasaren.feature.kyc.pages.landingKYC;

import dagger.MembersInjector;


import javax.inject.Provider;

public final class ALandingKYC_MembersInjector implements MembersInjector<ALandingKYC> {
  private final Provider<PLandingKYC> presenterProvider;

  public ALandingKYC_MembersInjector(Provider<PLandingKYC> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ALandingKYC> create(Provider<PLandingKYC> presenterProvider) {
    return new ALandingKYC_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ALandingKYC instance) {
    // Calling this again reads the provider again and overwrites the field.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ALandingKYC instance, PLandingKYC presenter) {
    instance.presenter = presenter;
  }
}
