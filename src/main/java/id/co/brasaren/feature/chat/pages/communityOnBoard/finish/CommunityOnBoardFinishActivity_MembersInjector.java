/*
 * Sets the presenter field of a CommunityOnBoardFinishActivity for Dagger. injectMembers asks the
 * provider held since construction for a presenter, then injectPresenter assigns it directly to
 * the activity.
 */
package id.co.brasaren.feature.chat.pages.communityOnBoard.finish;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommunityOnBoardFinishActivity_MembersInjector implements MembersInjector<CommunityOnBoardFinishActivity> {
  private final Provider<CommunityOnBoardFinishPresenter> presenterProvider;

  public CommunityOnBoardFinishActivity_MembersInjector(
      Provider<CommunityOnBoardFinishPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CommunityOnBoardFinishActivity> create(
      Provider<CommunityOnBoardFinishPresenter> presenterProvider) {
    return new CommunityOnBoardFinishActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CommunityOnBoardFinishActivity instance) {
    // Makes one provider lookup per injected activity. Nothing is cached here, so whether
    // activities share a presenter depends on how the provider is bound.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(CommunityOnBoardFinishActivity instance,
      CommunityOnBoardFinishPresenter presenter) {
    instance.presenter = presenter;
  }
}
