/*
 * Sets the presenter field of an FInboxActivities instance: injectMembers takes one
 * PInboxActivities from the provider per call and assigns it through the static injectPresenter,
 * which writes the field directly and so needs it to be accessible from this package.
 */
package sen.com.user.fragments.inboxActivities;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FInboxActivities_MembersInjector implements MembersInjector<FInboxActivities> {
  private final Provider<PInboxActivities> presenterProvider;

  public FInboxActivities_MembersInjector(Provider<PInboxActivities> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FInboxActivities> create(
      Provider<PInboxActivities> presenterProvider) {
    return new FInboxActivities_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FInboxActivities instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(FInboxActivities instance, PInboxActivities presenter) {
    instance.presenter = presenter;
  }
}
