/*
 * Sets the presenter field of a CommunityOnBoardConnectActivity for Dagger. injectMembers fetches
 * a presenter from the provider stored at construction and passes it to injectPresenter, which
 * assigns it to the activity.
 */
package id.co.brasaren.feature.chat.pages.communityOnBoard.connect;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommunityOnBoardConnectActivity_MembersInjector implements MembersInjector<CommunityOnBoardConnectActivity> {
  private final Provider<CommunityOnBoardConnectPresenter> presenterProvider;

  public CommunityOnBoardConnectActivity_MembersInjector(
      Provider<CommunityOnBoardConnectPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CommunityOnBoardConnectActivity> create(
      Provider<CommunityOnBoardConnectPresenter> presenterProvider) {
    return new CommunityOnBoardConnectActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CommunityOnBoardConnectActivity instance) {
    // Makes one provider lookup per injected activity. Nothing is cached here, so whether
    // activities share a presenter depends on how the provider is bound.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(CommunityOnBoardConnectActivity instance,
      CommunityOnBoardConnectPresenter presenter) {
    instance.presenter = presenter;
  }
}
