/*
 * Builds ChatGroupMembersPresenter objects for Dagger: get() fetches a ChatManager from the stored
 * provider and hands it to newInstance, which calls the presenter's one-argument constructor.
 */
package id.co.brasaren.feature.chat.pages.chatGroupMembers;

import dagger.internal.Factory;

import id.co.brasaren.core.chat.manager.ChatManager;

import javax.inject.Provider;

public final class ChatGroupMembersPresenter_Factory implements Factory<ChatGroupMembersPresenter> {
  private final Provider<ChatManager> managerProvider;

  public ChatGroupMembersPresenter_Factory(Provider<ChatManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public ChatGroupMembersPresenter get() {
    // Nothing is cached here, so each call fetches the manager again and constructs a new
    // presenter.
    return newInstance(managerProvider.get());
  }

  public static ChatGroupMembersPresenter_Factory create(Provider<ChatManager> managerProvider) {
    return new ChatGroupMembersPresenter_Factory(managerProvider);
  }

  public static ChatGroupMembersPresenter newInstance(ChatManager manager) {
    return new ChatGroupMembersPresenter(manager);
  }
}
