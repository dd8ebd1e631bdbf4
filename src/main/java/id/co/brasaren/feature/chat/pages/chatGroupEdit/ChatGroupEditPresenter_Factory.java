/*
 * Produces ChatGroupEditPresenter objects that need only a ChatManager. get() resolves the single
 * provider, and newInstance calls the presenter constructor with the result.
 */
package id.co.brasaren.feature.chat.pages.chatGroupEdit;

import dagger.internal.Factory;

import id.co.brasaren.core.chat.manager.ChatManager;

import javax.inject.Provider;

public final class ChatGroupEditPresenter_Factory implements Factory<ChatGroupEditPresenter> {
  private final Provider<ChatManager> managerProvider;

  public ChatGroupEditPresenter_Factory(Provider<ChatManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public ChatGroupEditPresenter get() {
    // Each get() makes one provider call and one new presenter, while create and the constructor
    // only store the provider.
    return newInstance(managerProvider.get());
  }

  public static ChatGroupEditPresenter_Factory create(Provider<ChatManager> managerProvider) {
    return new ChatGroupEditPresenter_Factory(managerProvider);
  }

  public static ChatGroupEditPresenter newInstance(ChatManager manager) {
    return new ChatGroupEditPresenter(manager);
  }
}
