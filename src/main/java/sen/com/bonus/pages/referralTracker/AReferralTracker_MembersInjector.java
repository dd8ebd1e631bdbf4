/*
 * Fills the presenter field of an AReferralTracker: injectMembers takes a PReferralTracker from
 * the stored Provider and hands it to the static injectPresenter, which assigns the field.
 */
package sen.com.bonus.pages.referralTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AReferralTracker_MembersInjector implements MembersInjector<AReferralTracker> {
  private final Provider<PReferralTracker> presenterProvider;

  public AReferralTracker_MembersInjector(Provider<PReferralTracker> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AReferralTracker> create(
      Provider<PReferralTracker> presenterProvider) {
    return new AReferralTracker_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AReferralTracker instance) {
    // Calling this twice on one instance fetches a value again and replaces the earlier presenter.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(AReferralTracker instance, PReferralTracker presenter) {
    instance.presenter = presenter;
  }
}
