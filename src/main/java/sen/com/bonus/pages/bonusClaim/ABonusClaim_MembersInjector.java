/*
 * Assigns a PBonusClaim to the presenter field of an ABonusClaim; injectMembers draws the value
 * from the stored Provider and the static injectPresenter performs the write, overwriting any
 * earlier presenter.
 */
package sen.com.bonus.pages.bonusClaim;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ABonusClaim_MembersInjector implements MembersInjector<ABonusClaim> {
  private final Provider<PBonusClaim> presenterProvider;

  public ABonusClaim_MembersInjector(Provider<PBonusClaim> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ABonusClaim> create(Provider<PBonusClaim> presenterProvider) {
    return new ABonusClaim_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ABonusClaim instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ABonusClaim instance, PBonusClaim presenter) {
    instance.presenter = presenter;
  }
}
