/*
 * Injects a ChatGroupMemberListPresenter into an existing ChatGroupMemberListFragment.
 * injectMembers requests a presenter from the stored provider on each call and delegates the
 * assignment to the static injectPresenter.
 */
package id.co.brasaren.feature.chat.fragments.chatGroupMemberList;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChatGroupMemberListFragment_MembersInjector implements MembersInjector<ChatGroupMemberListFragment> {
  private final Provider<ChatGroupMemberListPresenter> presenterProvider;

  public ChatGroupMemberListFragment_MembersInjector(
      Provider<ChatGroupMemberListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ChatGroupMemberListFragment> create(
      Provider<ChatGroupMemberListPresenter> presenterProvider) {
    return new ChatGroupMemberListFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ChatGroupMemberListFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ChatGroupMemberListFragment instance,
      ChatGroupMemberListPresenter presenter) {
    // Can be called directly with a presenter, bypassing the provider. A second call replaces the
    // previous presenter.
    instance.presenter = presenter;
  }
}
