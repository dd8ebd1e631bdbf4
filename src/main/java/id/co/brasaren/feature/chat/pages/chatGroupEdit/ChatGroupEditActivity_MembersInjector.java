/*
 * Fills the presenter field of a ChatGroupEditActivity. injectMembers asks the stored provider for
 * a ChatGroupEditPresenter and assigns it through the static injectPresenter.
 */
package id.co.brasaren.feature.chat.pages.chatGroupEdit;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChatGroupEditActivity_MembersInjector implements MembersInjector<ChatGroupEditActivity> {
  private final Provider<ChatGroupEditPresenter> presenterProvider;

  public ChatGroupEditActivity_MembersInjector(
      Provider<ChatGroupEditPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ChatGroupEditActivity> create(
      Provider<ChatGroupEditPresenter> presenterProvider) {
    return new ChatGroupEditActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ChatGroupEditActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Can be called directly with a ready presenter. It overwrites any earlier value and does not
   * check for null.
   */
  public static void injectPresenter(ChatGroupEditActivity instance,
      ChatGroupEditPresenter presenter) {
    instance.presenter = presenter;
  }
}
