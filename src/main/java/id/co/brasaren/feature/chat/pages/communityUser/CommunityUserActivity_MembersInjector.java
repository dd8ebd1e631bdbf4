/*
 * Sets the presenter field on a CommunityUserActivity. injectMembers takes one
 * CommunityUserPresenter from the stored provider on each call and passes it to the static
 * injectPresenter. A component can also call injectPresenter directly with a presenter it has
 * built itself.
 */
package id.co.brasaren.feature.chat.pages.communityUser;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommunityUserActivity_MembersInjector implements MembersInjector<CommunityUserActivity> {
  private final Provider<CommunityUserPresenter> presenterProvider;

  public CommunityUserActivity_MembersInjector(Provider<CommunityUserPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CommunityUserActivity> create(
      Provider<CommunityUserPresenter> presenterProvider) {
    return new CommunityUserActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CommunityUserActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(CommunityUserActivity instance,
      CommunityUserPresenter presenter) {
    instance.presenter = presenter;
  }
}
