/*
 * Creates ChatGroupRegisterPresenter instances: get() asks the stored provider for a ChatManager
 * and passes it to newInstance, which only runs the constructor.
 */
package id.co.brasaren.feature.chat.pages.chatGroupRegister;

import dagger.internal.Factory;

import id.co.brasaren.core.chat.manager.ChatManager;

import javax.inject.Provider;

public final class ChatGroupRegisterPresenter_Factory implements Factory<ChatGroupRegisterPresenter> {
  private final Provider<ChatManager> managerProvider;

  public ChatGroupRegisterPresenter_Factory(Provider<ChatManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public ChatGroupRegisterPresenter get() {
    return newInstance(managerProvider.get());
  }

  public static ChatGroupRegisterPresenter_Factory create(Provider<ChatManager> managerProvider) {
    return new ChatGroupRegisterPresenter_Factory(managerProvider);
  }

  /**
   * Takes a ready ChatManager rather than a provider, so a presenter can be built without any
   * provider. Whatever is passed, null included, goes straight to the constructor.
   */
  public static ChatGroupRegisterPresenter newInstance(ChatManager manager) {
    return new ChatGroupRegisterPresenter(manager);
  }
}
