/*
 * Builds ChatGroupPopupPresenter objects from three providers. get() pulls a ChatManager, a
 * UserManager and an AnalyticsManager, in that order, and passes them to newInstance, which calls
 * the presenter's constructor. create is a static shortcut for the constructor, and the providers
 * are held in final fields that are never replaced.
 */
package id.co.brasaren.feature.chat.fragments.chatGroupPopup;

import dagger.internal.Factory;

import id.co.brasaren.base.analytics.manager.AnalyticsManager;
import id.co.brasaren.core.chat.manager.ChatManager;
import id.co.brasaren.core.user.manager.UserManager;

import javax.inject.Provider;

public final class ChatGroupPopupPresenter_Factory implements Factory<ChatGroupPopupPresenter> {
  private final Provider<ChatManager> managerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * Stores the providers without calling them, so nothing is fetched until get() runs.
   */
  public ChatGroupPopupPresenter_Factory(Provider<ChatManager> managerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.managerProvider = managerProvider;
    this.userManagerProvider = userManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public ChatGroupPopupPresenter get() {
    // Each call builds a new presenter and asks every provider again. The argument order must
    // match the presenter constructor's parameter order.
    return newInstance(managerProvider.get(), userManagerProvider.get(), analyticsManagerProvider.get());
  }

  public static ChatGroupPopupPresenter_Factory create(Provider<ChatManager> managerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new ChatGroupPopupPresenter_Factory(managerProvider, userManagerProvider, analyticsManagerProvider);
  }

  public static ChatGroupPopupPresenter newInstance(ChatManager manager, UserManager userManager,
      AnalyticsManager analyticsManager) {
    return new ChatGroupPopupPresenter(manager, userManager, analyticsManager);
  }
}
