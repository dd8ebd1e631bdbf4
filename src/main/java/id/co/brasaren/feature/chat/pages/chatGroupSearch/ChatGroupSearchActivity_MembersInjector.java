/*
 * Supplies a ChatGroupSearchActivity with its presenter: Dagger invokes injectMembers, which draws
 * one presenter from the provider and routes it through injectPresenter into the activity's field.
 */
package id.co.brasaren.feature.chat.pages.chatGroupSearch;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChatGroupSearchActivity_MembersInjector implements MembersInjector<ChatGroupSearchActivity> {
  private final Provider<ChatGroupSearchPresenter> presenterProvider;

  public ChatGroupSearchActivity_MembersInjector(Provider<ChatGroupSearchPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ChatGroupSearchActivity> create(Provider<ChatGroupSearchPresenter> presenterProvider) {
    return new ChatGroupSearchActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ChatGroupSearchActivity instance) {
    // Each call reads the provider anew, so whether the activity receives a fresh or shared
    // presenter depends on that provider.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ChatGroupSearchActivity instance,
      ChatGroupSearchPresenter presenter) {
    instance.presenter = presenter;
  }
}
