/*
 * Populates the presenter field of a CommonReferralActivity with a CommonReferralPresenter.
 * injectMembers requests the presenter from the stored Provider on each call and assigns it via
 * the static injectPresenter.
 */
package sen.com.bonus.pages.commonReferral;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommonReferralActivity_MembersInjector implements MembersInjector<CommonReferralActivity> {
  private final Provider<CommonReferralPresenter> presenterProvider;

  public CommonReferralActivity_MembersInjector(
      Provider<CommonReferralPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CommonReferralActivity> create(
      Provider<CommonReferralPresenter> presenterProvider) {
    return new CommonReferralActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CommonReferralActivity instance) {
    // Calling this again on the same activity replaces its presenter with whatever the provider
    // returns next.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(CommonReferralActivity instance,
      CommonReferralPresenter presenter) {
    instance.presenter = presenter;
  }
}
