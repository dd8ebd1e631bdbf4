/*
 * Fills AInbox's presenter field. injectMembers takes a PInbox from the held provider on each call
 * and hands it to injectPresenter, which also serves callers that already have a PInbox to assign.
 */
package sen.com.user.pages.inbox;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AInbox_MembersInjector implements MembersInjector<AInbox> {
  private final Provider<PInbox> presenterProvider;

  public AInbox_MembersInjector(Provider<PInbox> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AInbox> create(Provider<PInbox> presenterProvider) {
    return new AInbox_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AInbox instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(AInbox instance, PInbox presenter) {
    instance.presenter = presenter;
  }
}
