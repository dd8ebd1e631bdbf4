/*
 * Fills the presenter field of an already created YellowChatActivity. injectMembers takes one
 * YellowChatPresenter from the provider and assigns it through injectPresenter.
 */
package id.co.brasaren.feature.chat.bot.ym;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class YellowChatActivity_MembersInjector implements MembersInjector<YellowChatActivity> {
  private final Provider<YellowChatPresenter> presenterProvider;

  public YellowChatActivity_MembersInjector(Provider<YellowChatPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<YellowChatActivity> create(
      Provider<YellowChatPresenter> presenterProvider) {
    return new YellowChatActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(YellowChatActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(YellowChatActivity instance,
      YellowChatPresenter presenter) {
    // This is a direct field write, so the field must be non-final and visible from this package.
    // Each injection overwrites any earlier value.
    instance.presenter = presenter;
  }
}
