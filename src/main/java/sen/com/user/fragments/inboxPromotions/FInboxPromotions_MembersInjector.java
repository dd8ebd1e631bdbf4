/*
 * Sets the presenter field of an FInboxPromotions instance: injectMembers pulls a PInboxPromotions
 * from the provider on each call and assigns it via the static injectPresenter, so a second call
 * replaces the presenter set by the first.
 */
package sen.com.user.fragments.inboxPromotions;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FInboxPromotions_MembersInjector implements MembersInjector<FInboxPromotions> {
  private final Provider<PInboxPromotions> presenterProvider;

  public FInboxPromotions_MembersInjector(Provider<PInboxPromotions> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FInboxPromotions> create(
      Provider<PInboxPromotions> presenterProvider) {
    return new FInboxPromotions_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FInboxPromotions instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(FInboxPromotions instance, PInboxPromotions presenter) {
    instance.presenter = presenter;
  }
}
