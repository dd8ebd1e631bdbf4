/*
 * Fills a ChatGroupPopupFragment's presenter field from a Provider. injectMembers asks the
 * provider for a presenter on each call and hands it to the static injectPresenter, which a caller
 * can also use directly to set the field.
 */
package id.co.brasaren.feature.chat.fragments.chatGroupPopup;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChatGroupPopupFragment_MembersInjector implements MembersInjector<ChatGroupPopupFragment> {
  private final Provider<ChatGroupPopupPresenter> presenterProvider;

  public ChatGroupPopupFragment_MembersInjector(Provider<ChatGroupPopupPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ChatGroupPopupFragment> create(
      Provider<ChatGroupPopupPresenter> presenterProvider) {
    return new ChatGroupPopupFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ChatGroupPopupFragment instance) {
    // The provider is asked once per injection, and the result replaces any earlier value.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ChatGroupPopupFragment instance,
      ChatGroupPopupPresenter presenter) {
    instance.presenter = presenter;
  }
}
