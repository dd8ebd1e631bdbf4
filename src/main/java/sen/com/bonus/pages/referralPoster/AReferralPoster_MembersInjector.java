/*
 * Fills the presenter field of an AReferralPoster: injectMembers asks the stored Provider for a
 * PReferralPoster on each call and passes it to the static injectPresenter, which only assigns the
 * field.
 */
package sen.com.bonus.pages.referralPoster;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AReferralPoster_MembersInjector implements MembersInjector<AReferralPoster> {
  private final Provider<PReferralPoster> presenterProvider;

  public AReferralPoster_MembersInjector(Provider<PReferralPoster> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AReferralPoster> create(Provider<PReferralPoster> presenterProvider) {
    return new AReferralPoster_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AReferralPoster instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(AReferralPoster instance, PReferralPoster presenter) {
    // The field is written directly from this class, so presenter must stay visible within this
    // package and not become private.
    instance.presenter = presenter;
  }
}
