/*
 * Builds CommunityOnBoardProfilePresenter objects for Dagger from a ChatManager and a UserManager.
 * create and the constructor only store the two providers, and nothing is fetched until get. get
 * asks each provider once and passes the results to newInstance.
 */
package id.co.brasaren.feature.chat.pages.communityOnBoard.profile;

import dagger.internal.Factory;

import id.co.brasaren.core.chat.manager.ChatManager;
import id.co.brasaren.core.user.manager.UserManager;

import javax.inject.Provider;

public final class CommunityOnBoardProfilePresenter_Factory implements Factory<CommunityOnBoardProfilePresenter> {
  private final Provider<ChatManager> managerProvider;

  private final Provider<UserManager> userManagerProvider;

  public CommunityOnBoardProfilePresenter_Factory(Provider<ChatManager> managerProvider,
      Provider<UserManager> userManagerProvider) {
    this.managerProvider = managerProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public CommunityOnBoardProfilePresenter get() {
    // The chat manager is requested before the user manager, matching the parameter order of
    // newInstance and the presenter's constructor.
    return newInstance(managerProvider.get(), userManagerProvider.get());
  }

  public static CommunityOnBoardProfilePresenter_Factory create(
      Provider<ChatManager> managerProvider, Provider<UserManager> userManagerProvider) {
    return new CommunityOnBoardProfilePresenter_Factory(managerProvider, userManagerProvider);
  }

  public static CommunityOnBoardProfilePresenter newInstance(ChatManager manager,
      UserManager userManager) {
    return new CommunityOnBoardProfilePresenter(manager, userManager);
  }
}
