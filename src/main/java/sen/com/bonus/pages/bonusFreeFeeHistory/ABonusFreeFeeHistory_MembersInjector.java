/*
 * Gives an ABonusFreeFeeHistory its presenter: the Provider stored at construction is asked once
 * per injectMembers call, and the PBonusFreeFeeHistory it returns is written into the instance's
 * presenter field by the static injectPresenter.
 */
package sen.com.bonus.pages.bonusFreeFeeHistory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ABonusFreeFeeHistory_MembersInjector implements MembersInjector<ABonusFreeFeeHistory> {
  private final Provider<PBonusFreeFeeHistory> presenterProvider;

  public ABonusFreeFeeHistory_MembersInjector(Provider<PBonusFreeFeeHistory> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ABonusFreeFeeHistory> create(
      Provider<PBonusFreeFeeHistory> presenterProvider) {
    return new ABonusFreeFeeHistory_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ABonusFreeFeeHistory instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ABonusFreeFeeHistory instance,
      PBonusFreeFeeHistory presenter) {
    // The field is written from this package, so it cannot be made private.
    instance.presenter = presenter;
  }
}
