/*
 * Provides a ChatInvitationActivity with its presenter: Dagger calls injectMembers, which fetches
 * one presenter from the provider and lets injectPresenter store it on the activity.
 */
package id.co.brasaren.feature.chat.pages.chatInvitation;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChatInvitationActivity_MembersInjector implements MembersInjector<ChatInvitationActivity> {
  private final Provider<ChatInvitationPresenter> presenterProvider;

  public ChatInvitationActivity_MembersInjector(Provider<ChatInvitationPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ChatInvitationActivity> create(Provider<ChatInvitationPresenter> presenterProvider) {
    return new ChatInvitationActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ChatInvitationActivity instance) {
    // The provider is called afresh on each injection, so the field holds the most recent result.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ChatInvitationActivity instance,
      ChatInvitationPresenter presenter) {
    instance.presenter = presenter;
  }
}
