/*
 * Gives a ChatTncFragment its presenter. injectMembers draws one from the stored provider and
 * assigns it through injectPresenter.
 */
package id.co.brasaren.feature.chat.fragments.chatTnc;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChatTncFragment_MembersInjector implements MembersInjector<ChatTncFragment> {
  private final Provider<ChatTncPresenter> presenterProvider;

  /**
   * The provider is kept, not called, until injectMembers runs.
   */
  public ChatTncFragment_MembersInjector(Provider<ChatTncPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ChatTncFragment> create(
      Provider<ChatTncPresenter> presenterProvider) {
    return new ChatTncFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ChatTncFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * This is a plain field assignment with no null check, so a null presenter is stored as it is.
   */
  public static void injectPresenter(ChatTncFragment instance, ChatTncPresenter presenter) {
    instance.presenter = presenter;
  }
}
