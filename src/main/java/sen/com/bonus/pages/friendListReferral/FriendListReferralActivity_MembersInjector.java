/*
 * Sets the presenter field on a FriendListReferralActivity that already exists. injectMembers
 * takes one presenter from the stored Provider and hands it to the static injectPresenter, which
 * writes the field.
 */
package sen.com.bonus.pages.friendListReferral;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FriendListReferralActivity_MembersInjector implements MembersInjector<FriendListReferralActivity> {
  private final Provider<FriendListReferralPresenter> presenterProvider;

  public FriendListReferralActivity_MembersInjector(
      Provider<FriendListReferralPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FriendListReferralActivity> create(
      Provider<FriendListReferralPresenter> presenterProvider) {
    return new FriendListReferralActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FriendListReferralActivity instance) {
    // get() runs again on every injectMembers call. Whether two activities share one presenter
    // therefore depends on how the Provider is scoped.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      FriendListReferralActivity instance, FriendListReferralPresenter presenter) {
    instance.presenter = presenter;
  }
}
