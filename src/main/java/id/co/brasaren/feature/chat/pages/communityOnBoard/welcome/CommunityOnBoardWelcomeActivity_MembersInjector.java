/*
 * Sets the presenter field of a CommunityOnBoardWelcomeActivity for Dagger. injectMembers takes a
 * presenter from the provider stored at construction and hands it to injectPresenter, which writes
 * it into the activity.
 */
package id.co.brasaren.feature.chat.pages.communityOnBoard.welcome;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommunityOnBoardWelcomeActivity_MembersInjector implements MembersInjector<CommunityOnBoardWelcomeActivity> {
  private final Provider<CommunityOnBoardWelcomePresenter> presenterProvider;

  public CommunityOnBoardWelcomeActivity_MembersInjector(
      Provider<CommunityOnBoardWelcomePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CommunityOnBoardWelcomeActivity> create(
      Provider<CommunityOnBoardWelcomePresenter> presenterProvider) {
    return new CommunityOnBoardWelcomeActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CommunityOnBoardWelcomeActivity instance) {
    // Makes one provider lookup per injected activity. Nothing is cached here, so whether
    // activities share a presenter depends on how the provider is bound.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(CommunityOnBoardWelcomeActivity instance,
      CommunityOnBoardWelcomePresenter presenter) {
    instance.presenter = presenter;
  }
}
