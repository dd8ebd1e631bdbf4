/*
 * Supplies an ABonusSwitch with its PBonusSwitch presenter after construction. injectMembers takes
 * one presenter from the stored Provider and assigns it through the static injectPresenter.
 */
package sen.com.bonus.pages.bonusSwitch;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ABonusSwitch_MembersInjector implements MembersInjector<ABonusSwitch> {
  private final Provider<PBonusSwitch> presenterProvider;

  public ABonusSwitch_MembersInjector(Provider<PBonusSwitch> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  /**
   * This static entry point is equivalent to the constructor, with the result typed as the
   * MembersInjector interface.
   */
  public static MembersInjector<ABonusSwitch> create(Provider<PBonusSwitch> presenterProvider) {
    return new ABonusSwitch_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ABonusSwitch instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ABonusSwitch instance, PBonusSwitch presenter) {
    instance.presenter = presenter;
  }
}
