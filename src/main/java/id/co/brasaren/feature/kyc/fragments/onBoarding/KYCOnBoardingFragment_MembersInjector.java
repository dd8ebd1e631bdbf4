/*
 * Sets the presenter field of a KYCOnBoardingFragment from a stored KYCOnBoardingPresenter
 * provider; injectMembers fetches the value and delegates to the static injectPresenter, which can
 * also be called directly with a ready presenter.
 */
package id.co.brasaren.feature.kyc.fragments.onBoarding;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class KYCOnBoardingFragment_MembersInjector implements MembersInjector<KYCOnBoardingFragment> {
  private final Provider<KYCOnBoardingPresenter> presenterProvider;

  public KYCOnBoardingFragment_MembersInjector(Provider<KYCOnBoardingPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<KYCOnBoardingFragment> create(
      Provider<KYCOnBoardingPresenter> presenterProvider) {
    return new KYCOnBoardingFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(KYCOnBoardingFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(KYCOnBoardingFragment instance,
      KYCOnBoardingPresenter presenter) {
    // This writes the field directly, so the field has to stay non-private and in this package.
    instance.presenter = presenter;
  }
}
