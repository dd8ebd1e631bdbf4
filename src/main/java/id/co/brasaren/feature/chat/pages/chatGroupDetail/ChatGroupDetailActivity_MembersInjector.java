/*
 * Supplies a ChatGroupDetailActivity with its presenter. injectMembers takes one from the held
 * provider and writes it into the activity's presenter field through injectPresenter.
 */
package id.co.brasaren.feature.chat.pages.chatGroupDetail;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChatGroupDetailActivity_MembersInjector implements MembersInjector<ChatGroupDetailActivity> {
  private final Provider<ChatGroupDetailPresenter> presenterProvider;

  public ChatGroupDetailActivity_MembersInjector(
      Provider<ChatGroupDetailPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ChatGroupDetailActivity> create(
      Provider<ChatGroupDetailPresenter> presenterProvider) {
    return new ChatGroupDetailActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ChatGroupDetailActivity instance) {
    // The activity must already exist, since only its field is filled. The presenter is whatever
    // the provider returns on this call.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ChatGroupDetailActivity instance,
      ChatGroupDetailPresenter presenter) {
    instance.presenter = presenter;
  }
}
