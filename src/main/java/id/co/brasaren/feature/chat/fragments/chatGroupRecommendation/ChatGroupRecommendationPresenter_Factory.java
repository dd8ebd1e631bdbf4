/*
 * Supplies ChatGroupRecommendationPresenter objects built from a ChatManager and a UserManager.
 * The constructor or the static create keeps the two providers, get() resolves both, and
 * newInstance passes them to the presenter constructor.
 */
package id.co.brasaren.feature.chat.fragments.chatGroupRecommendation;

import dagger.internal.Factory;

import id.co.brasaren.core.chat.manager.ChatManager;
import id.co.brasaren.core.user.manager.UserManager;

import javax.inject.Provider;

public final class ChatGroupRecommendationPresenter_Factory implements Factory<ChatGroupRecommendationPresenter> {
  private final Provider<ChatManager> managerProvider;

  private final Provider<UserManager> userManagerProvider;

  public ChatGroupRecommendationPresenter_Factory(Provider<ChatManager> managerProvider,
      Provider<UserManager> userManagerProvider) {
    this.managerProvider = managerProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public ChatGroupRecommendationPresenter get() {
    // managerProvider is resolved before userManagerProvider, because Java evaluates arguments
    // left to right, and each get() yields a separate presenter.
    return newInstance(managerProvider.get(), userManagerProvider.get());
  }

  public static ChatGroupRecommendationPresenter_Factory create(
      Provider<ChatManager> managerProvider, Provider<UserManager> userManagerProvider) {
    return new ChatGroupRecommendationPresenter_Factory(managerProvider, userManagerProvider);
  }

  /**
   * Builds from values already in hand, without touching the providers.
   */
  public static ChatGroupRecommendationPresenter newInstance(ChatManager manager,
      UserManager userManager) {
    return new ChatGroupRecommendationPresenter(manager, userManager);
  }
}
