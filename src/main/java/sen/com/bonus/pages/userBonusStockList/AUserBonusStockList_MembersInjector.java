/*
 * Fills the presenter field of an AUserBonusStockList: injectMembers gets a PUserBonusStockList
 * from the stored Provider and passes it to the static injectPresenter, which assigns it to the
 * instance.
 */
package sen.com.bonus.pages.userBonusStockList;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AUserBonusStockList_MembersInjector implements MembersInjector<AUserBonusStockList> {
  private final Provider<PUserBonusStockList> presenterProvider;

  public AUserBonusStockList_MembersInjector(Provider<PUserBonusStockList> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AUserBonusStockList> create(
      Provider<PUserBonusStockList> presenterProvider) {
    return new AUserBonusStockList_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AUserBonusStockList instance) {
    // The value is fetched before the assignment, so a provider that throws leaves the field
    // unchanged.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(AUserBonusStockList instance, PUserBonusStockList presenter) {
    instance.presenter = presenter;
  }
}
