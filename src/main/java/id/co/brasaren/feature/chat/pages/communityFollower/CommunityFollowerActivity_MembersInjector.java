/*
 * Gives a CommunityFollowerActivity its presenter: injectMembers pulls one presenter from the
 * stored provider and passes it to injectPresenter, which sets the field.
 */
package id.co.brasaren.feature.chat.pages.communityFollower;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommunityFollowerActivity_MembersInjector implements MembersInjector<CommunityFollowerActivity> {
  private final Provider<CommunityFollowerPresenter> presenterProvider;

  public CommunityFollowerActivity_MembersInjector(
      Provider<CommunityFollowerPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CommunityFollowerActivity> create(
      Provider<CommunityFollowerPresenter> presenterProvider) {
    return new CommunityFollowerActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CommunityFollowerActivity instance) {
    // The provider is asked every time this runs, so a second injection replaces the presenter set
    // by the first.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(CommunityFollowerActivity instance,
      CommunityFollowerPresenter presenter) {
    // Direct assignment, so the field must not be private. The static form lets a caller supply a
    // presenter without a provider.
    instance.presenter = presenter;
  }
}
