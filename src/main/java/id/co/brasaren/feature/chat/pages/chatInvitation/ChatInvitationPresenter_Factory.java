/*
 * Builds ChatInvitationPresenter objects: get() retrieves a ChatManager from the stored provider
 * and forwards it to newInstance, which runs the constructor.
 */
package id.co.brasaren.feature.chat.pages.chatInvitation;

import dagger.internal.Factory;

import id.co.brasaren.core.chat.manager.ChatManager;

import javax.inject.Provider;

public final class ChatInvitationPresenter_Factory implements Factory<ChatInvitationPresenter> {
  private final Provider<ChatManager> managerProvider;

  public ChatInvitationPresenter_Factory(Provider<ChatManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public ChatInvitationPresenter get() {
    return newInstance(managerProvider.get());
  }

  public static ChatInvitationPresenter_Factory create(Provider<ChatManager> managerProvider) {
    return new ChatInvitationPresenter_Factory(managerProvider);
  }

  /**
   * Needs no provider, so a presenter can be built directly from a manager passed in by the
   * caller.
   */
  public static ChatInvitationPresenter newInstance(ChatManager manager) {
    return new ChatInvitationPresenter(manager);
  }
}
