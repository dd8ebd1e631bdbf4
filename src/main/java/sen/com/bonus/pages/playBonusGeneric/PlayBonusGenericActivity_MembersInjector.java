/*
 * Fills the presenter field of a PlayBonusGenericActivity that already exists. injectMembers takes
 * one PlayBonusGenericPresenter from the Provider and delegates the write to the static
 * injectPresenter.
 */
package sen.com.bonus.pages.playBonusGeneric;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlayBonusGenericActivity_MembersInjector implements MembersInjector<PlayBonusGenericActivity> {
  private final Provider<PlayBonusGenericPresenter> presenterProvider;

  public PlayBonusGenericActivity_MembersInjector(
      Provider<PlayBonusGenericPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PlayBonusGenericActivity> create(
      Provider<PlayBonusGenericPresenter> presenterProvider) {
    return new PlayBonusGenericActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PlayBonusGenericActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      PlayBonusGenericActivity instance, PlayBonusGenericPresenter presenter) {
    // The field is assigned directly, so it must be visible from this package. Any value it held
    // before is overwritten.
    instance.presenter = presenter;
  }
}
