/*
 * Sets the presenter field of an ABonusHistory instance. injectMembers asks the stored Provider
 * for a PBonusHistory on each call and passes it to the static injectPresenter.
 */
package sen.com.bonus.pages.bonusHistory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ABonusHistory_MembersInjector implements MembersInjector<ABonusHistory> {
  private final Provider<PBonusHistory> presenterProvider;

  public ABonusHistory_MembersInjector(Provider<PBonusHistory> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ABonusHistory> create(Provider<PBonusHistory> presenterProvider) {
    return new ABonusHistory_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ABonusHistory instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * This is static, so a caller that already holds a presenter can assign it without a provider.
   * It replaces any value already in the field.
   */
  public static void injectPresenter(ABonusHistory instance, PBonusHistory presenter) {
    instance.presenter = presenter;
  }
}
