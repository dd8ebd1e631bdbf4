/*
 * Makes ChatGroupSearchPresenter objects: get() obtains a ChatManager from the stored provider and
 * passes it to newInstance, which simply invokes the constructor.
 */
package id.co.brasaren.feature.chat.pages.chatGroupSearch;

import dagger.internal.Factory;

import id.co.brasaren.core.chat.manager.ChatManager;

import javax.inject.Provider;

public final class ChatGroupSearchPresenter_Factory implements Factory<ChatGroupSearchPresenter> {
  private final Provider<ChatManager> managerProvider;

  public ChatGroupSearchPresenter_Factory(Provider<ChatManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public ChatGroupSearchPresenter get() {
    // The manager is looked up on every call, so repeated get() calls yield separate presenter
    // objects.
    return newInstance(managerProvider.get());
  }

  public static ChatGroupSearchPresenter_Factory create(Provider<ChatManager> managerProvider) {
    return new ChatGroupSearchPresenter_Factory(managerProvider);
  }

  public static ChatGroupSearchPresenter newInstance(ChatManager manager) {
    return new ChatGroupSearchPresenter(manager);
  }
}
