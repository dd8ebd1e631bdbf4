/*
 * Builds CommunityOnBoardWelcomePresenter objects for Dagger. Unlike the other onboarding
 * presenters here, it needs no ChatManager, only a UtilsPreference. That value is fetched from the
 * stored provider on each get call and handed to newInstance.
 */
package id.co.brasaren.feature.chat.pages.communityOnBoard.welcome;

import dagger.internal.Factory;

import id.co.brasaren.base.storage.models.UtilsPreference;

import javax.inject.Provider;

public final class CommunityOnBoardWelcomePresenter_Factory implements Factory<CommunityOnBoardWelcomePresenter> {
  private final Provider<UtilsPreference> utilsPreferenceProvider;

  public CommunityOnBoardWelcomePresenter_Factory(
      Provider<UtilsPreference> utilsPreferenceProvider) {
    this.utilsPreferenceProvider = utilsPreferenceProvider;
  }

  @Override
  public CommunityOnBoardWelcomePresenter get() {
    // Does a fresh provider lookup on each call; this factory keeps no built presenter.
    return newInstance(utilsPreferenceProvider.get());
  }

  public static CommunityOnBoardWelcomePresenter_Factory create(
      Provider<UtilsPreference> utilsPreferenceProvider) {
    return new CommunityOnBoardWelcomePresenter_Factory(utilsPreferenceProvider);
  }

  public static CommunityOnBoardWelcomePresenter newInstance(UtilsPreference utilsPreference) {
    return new CommunityOnBoardWelcomePresenter(utilsPreference);
  }
}
