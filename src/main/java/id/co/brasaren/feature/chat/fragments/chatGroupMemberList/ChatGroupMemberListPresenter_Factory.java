/*
 * Builds ChatGroupMemberListPresenter objects from a ChatManager and an AnalyticsManager. The
 * factory is made by create or the constructor with both providers. Every get fetches the chat
 * manager first and the analytics manager second, and newInstance passes them to the presenter
 * constructor, so each call yields a separate presenter.
 */
package id.co.brasaren.feature.chat.fragments.chatGroupMemberList;

import dagger.internal.Factory;

import id.co.brasaren.base.analytics.manager.AnalyticsManager;
import id.co.brasaren.core.chat.manager.ChatManager;

import javax.inject.Provider;

public final class ChatGroupMemberListPresenter_Factory implements Factory<ChatGroupMemberListPresenter> {
  private final Provider<ChatManager> managerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public ChatGroupMemberListPresenter_Factory(Provider<ChatManager> managerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.managerProvider = managerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public ChatGroupMemberListPresenter get() {
    return newInstance(managerProvider.get(), analyticsManagerProvider.get());
  }

  public static ChatGroupMemberListPresenter_Factory create(Provider<ChatManager> managerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new ChatGroupMemberListPresenter_Factory(managerProvider, analyticsManagerProvider);
  }

  public static ChatGroupMemberListPresenter newInstance(ChatManager manager,
      AnalyticsManager analyticsManager) {
    // The constructor takes the chat manager first and the analytics manager second. Because the
    // two types differ, a mismatch is a compile error.
    return new ChatGroupMemberListPresenter(manager, analyticsManager);
  }
}
