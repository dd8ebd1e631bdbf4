/*
 * Injects a PBonusStockHistory into the presenter field of an ABonusStockHistory. injectMembers
 * obtains the presenter from the stored Provider and hands it to the static injectPresenter.
 */
package sen.com.bonus.pages.bonusStockHistory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ABonusStockHistory_MembersInjector implements MembersInjector<ABonusStockHistory> {
  private final Provider<PBonusStockHistory> presenterProvider;

  public ABonusStockHistory_MembersInjector(Provider<PBonusStockHistory> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ABonusStockHistory> create(
      Provider<PBonusStockHistory> presenterProvider) {
    return new ABonusStockHistory_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ABonusStockHistory instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * This is a plain field assignment, so whatever presenter is passed, null included, is stored as
   * is and replaces any earlier value.
   */
  public static void injectPresenter(ABonusStockHistory instance, PBonusStockHistory presenter) {
    instance.presenter = presenter;
  }
}
