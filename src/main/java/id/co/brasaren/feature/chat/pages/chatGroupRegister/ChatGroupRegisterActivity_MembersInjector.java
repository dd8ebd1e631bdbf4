/*
 * Puts a ChatGroupRegisterPresenter into a ChatGroupRegisterActivity: injectMembers takes one
 * presenter from the provider given at construction and delegates the assignment to the static
 * injectPresenter.
 */
package id.co.brasaren.feature.chat.pages.chatGroupRegister;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChatGroupRegisterActivity_MembersInjector implements MembersInjector<ChatGroupRegisterActivity> {
  private final Provider<ChatGroupRegisterPresenter> presenterProvider;

  public ChatGroupRegisterActivity_MembersInjector(Provider<ChatGroupRegisterPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ChatGroupRegisterActivity> create(Provider<ChatGroupRegisterPresenter> presenterProvider) {
    return new ChatGroupRegisterActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ChatGroupRegisterActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ChatGroupRegisterActivity instance,
      ChatGroupRegisterPresenter presenter) {
    // Assigns the field directly, so it must be reachable from this package and cannot be private.
    // Callers can also use this static form with a presenter they built themselves.
    instance.presenter = presenter;
  }
}
