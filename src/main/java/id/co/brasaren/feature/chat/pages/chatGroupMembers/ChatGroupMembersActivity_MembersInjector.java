/*
 * Gives a ChatGroupMembersActivity its presenter once the activity already exists: Dagger calls
 * injectMembers, which pulls one presenter from the stored provider and passes it to
 * injectPresenter, which does the field write.
 */
package id.co.brasaren.feature.chat.pages.chatGroupMembers;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChatGroupMembersActivity_MembersInjector implements MembersInjector<ChatGroupMembersActivity> {
  private final Provider<ChatGroupMembersPresenter> presenterProvider;

  public ChatGroupMembersActivity_MembersInjector(Provider<ChatGroupMembersPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ChatGroupMembersActivity> create(Provider<ChatGroupMembersPresenter> presenterProvider) {
    return new ChatGroupMembersActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ChatGroupMembersActivity instance) {
    // The provider is asked again on every call, so injecting the same activity twice replaces the
    // field with whatever the second call returns.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ChatGroupMembersActivity instance,
      ChatGroupMembersPresenter presenter) {
    instance.presenter = presenter;
  }
}
