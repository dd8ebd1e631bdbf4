/*
 * Sets the presenter field of a ChatGroupRecommendationFragment. The instance keeps one Provider,
 * and injectMembers fetches a presenter from it and stores it through the static injectPresenter,
 * which also serves callers that already hold a presenter.
 */
package id.co.brasaren.feature.chat.fragments.chatGroupRecommendation;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChatGroupRecommendationFragment_MembersInjector implements MembersInjector<ChatGroupRecommendationFragment> {
  private final Provider<ChatGroupRecommendationPresenter> presenterProvider;

  public ChatGroupRecommendationFragment_MembersInjector(
      Provider<ChatGroupRecommendationPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ChatGroupRecommendationFragment> create(
      Provider<ChatGroupRecommendationPresenter> presenterProvider) {
    return new ChatGroupRecommendationFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ChatGroupRecommendationFragment instance) {
    // The field is overwritten on each call, so injecting twice replaces the earlier presenter.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ChatGroupRecommendationFragment instance,
      ChatGroupRecommendationPresenter presenter) {
    instance.presenter = presenter;
  }
}
