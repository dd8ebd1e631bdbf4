/*
 * Injects a KYCCoinOnBoardingPresenter into the presenter field of a KYCCoinOnBoardingActivity;
 * create and the constructor keep the provider, and injectMembers reads it and passes the result
 * to injectPresenter, which does the assignment.
 */
package id.co.brasaren.feature.kyc.pages.coinOnBoardingKYC;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class KYCCoinOnBoardingActivity_MembersInjector
    implements MembersInjector<KYCCoinOnBoardingActivity> {
  private final Provider<KYCCoinOnBoardingPresenter> presenterProvider;

  public KYCCoinOnBoardingActivity_MembersInjector(
      Provider<KYCCoinOnBoardingPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<KYCCoinOnBoardingActivity> create(
      Provider<KYCCoinOnBoardingPresenter> presenterProvider) {
    return new KYCCoinOnBoardingActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(KYCCoinOnBoardingActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(KYCCoinOnBoardingActivity instance,
      KYCCoinOnBoardingPresenter presenter) {
    // This writes the field directly, so it must be reachable from this package, and any earlier
    // presenter on the instance is overwritten.
    instance.presenter = presenter;
  }
}
