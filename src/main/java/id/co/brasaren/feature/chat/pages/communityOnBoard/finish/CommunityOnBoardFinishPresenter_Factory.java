/*
 * Builds CommunityOnBoardFinishPresenter objects for Dagger. The presenter's only dependency is a
 * ChatManager, taken from the stored provider on every get call and passed through newInstance to
 * the constructor.
 */
package id.co.brasaren.feature.chat.pages.communityOnBoard.finish;

import dagger.internal.Factory;

import id.co.brasaren.core.chat.manager.ChatManager;

import javax.inject.Provider;

public final class CommunityOnBoardFinishPresenter_Factory implements Factory<CommunityOnBoardFinishPresenter> {
  private final Provider<ChatManager> managerProvider;

  public CommunityOnBoardFinishPresenter_Factory(Provider<ChatManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public CommunityOnBoardFinishPresenter get() {
    return newInstance(managerProvider.get());
  }

  public static CommunityOnBoardFinishPresenter_Factory create(
      Provider<ChatManager> managerProvider) {
    return new CommunityOnBoardFinishPresenter_Factory(managerProvider);
  }

  /**
   * Lets callers build a presenter from an existing ChatManager without going through a provider.
   */
  public static CommunityOnBoardFinishPresenter newInstance(ChatManager manager) {
    return new CommunityOnBoardFinishPresenter(manager);
  }
}
