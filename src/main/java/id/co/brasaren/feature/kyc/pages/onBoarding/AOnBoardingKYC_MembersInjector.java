/*
 * Assigns a POnBoardingKYC from a Provider to the presenter field of an AOnBoardingKYC;
 * injectMembers asks the provider once per call and hands the result to the static
 * injectPresenter, which does the write.
 */
package id.co.brasaren.feature.kyc.pages.onBoarding;

import dagger.MembersInjector;


import javax.inject.Provider;

public final class AOnBoardingKYC_MembersInjector implements MembersInjector<AOnBoardingKYC> {
  private final Provider<POnBoardingKYC> presenterProvider;

  public AOnBoardingKYC_MembersInjector(Provider<POnBoardingKYC> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AOnBoardingKYC> create(Provider<POnBoardingKYC> presenterProvider) {
    return new AOnBoardingKYC_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AOnBoardingKYC instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(AOnBoardingKYC instance, POnBoardingKYC presenter) {
    // Direct field write, so presenter must not be private.
    instance.presenter = presenter;
  }
}
