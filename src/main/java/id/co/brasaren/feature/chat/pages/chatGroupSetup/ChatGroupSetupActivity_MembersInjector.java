/*
 * Injects a ChatGroupSetupPresenter into a ChatGroupSetupActivity: injectMembers requests one
 * presenter from the held provider and hands it to injectPresenter for the field assignment.
 */
package id.co.brasaren.feature.chat.pages.chatGroupSetup;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChatGroupSetupActivity_MembersInjector implements MembersInjector<ChatGroupSetupActivity> {
  private final Provider<ChatGroupSetupPresenter> presenterProvider;

  public ChatGroupSetupActivity_MembersInjector(Provider<ChatGroupSetupPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ChatGroupSetupActivity> create(Provider<ChatGroupSetupPresenter> presenterProvider) {
    return new ChatGroupSetupActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ChatGroupSetupActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ChatGroupSetupActivity instance,
      ChatGroupSetupPresenter presenter) {
    // Writing the field directly means it must be visible within this package. Any earlier value
    // in it is overwritten.
    instance.presenter = presenter;
  }
}
