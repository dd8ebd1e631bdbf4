/*
 * Sets the presenter field of a CommunityOnBoardContactActivity for Dagger. injectMembers takes a
 * presenter from the stored provider and hands it to injectPresenter, which writes it into the
 * activity's package-visible field.
 */
package id.co.brasaren.feature.chat.pages.communityOnBoard.contact;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommunityOnBoardContactActivity_MembersInjector implements MembersInjector<CommunityOnBoardContactActivity> {
  private final Provider<CommunityOnBoardContactPresenter> presenterProvider;

  public CommunityOnBoardContactActivity_MembersInjector(
      Provider<CommunityOnBoardContactPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CommunityOnBoardContactActivity> create(
      Provider<CommunityOnBoardContactPresenter> presenterProvider) {
    return new CommunityOnBoardContactActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CommunityOnBoardContactActivity instance) {
    // Makes one provider lookup per injected activity. Nothing is cached here, so whether
    // activities share a presenter depends on how the provider is bound.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(CommunityOnBoardContactActivity instance,
      CommunityOnBoardContactPresenter presenter) {
    instance.presenter = presenter;
  }
}
