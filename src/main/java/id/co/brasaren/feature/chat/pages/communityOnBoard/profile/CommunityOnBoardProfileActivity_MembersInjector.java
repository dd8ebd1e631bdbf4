/*
 * Sets the presenter field of a CommunityOnBoardProfileActivity for Dagger. injectMembers fetches
 * a presenter from the stored provider and passes it to injectPresenter, which assigns it to the
 * activity.
 */
package id.co.brasaren.feature.chat.pages.communityOnBoard.profile;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommunityOnBoardProfileActivity_MembersInjector implements MembersInjector<CommunityOnBoardProfileActivity> {
  private final Provider<CommunityOnBoardProfilePresenter> presenterProvider;

  public CommunityOnBoardProfileActivity_MembersInjector(
      Provider<CommunityOnBoardProfilePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CommunityOnBoardProfileActivity> create(
      Provider<CommunityOnBoardProfilePresenter> presenterProvider) {
    return new CommunityOnBoardProfileActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CommunityOnBoardProfileActivity instance) {
    // Makes one provider lookup per injected activity. Nothing is cached here, so whether
    // activities share a presenter depends on how the provider is bound.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(CommunityOnBoardProfileActivity instance,
      CommunityOnBoardProfilePresenter presenter) {
    instance.presenter = presenter;
  }
}
