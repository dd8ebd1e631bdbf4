/*
 * Fills two fields of StockWithdrawalActivity: the presenter and a PendingSettlementInfoBoS
 * instance. The constructor or create stores one provider per field. injectMembers reads each
 * provider once and hands the value to the matching static inject method. Those methods only
 * assign the field, so a caller that already holds the values can use them without providers.
 */
package sen.com.payment.pages.stockWithdraw.stockWithdrawal;

import dagger.MembersInjector;

import id.co.brasaren.base.layout.platform.fragments.PendingSettlementInfoBoS;

import javax.inject.Provider;

public final class StockWithdrawalActivity_MembersInjector implements MembersInjector<StockWithdrawalActivity> {
  private final Provider<StockWithdrawalPresenter> presenterProvider;

  /**
   * Kept separate from the presenter provider, so the activity gets its own
   * PendingSettlementInfoBoS field rather than reaching it through the presenter.
   */
  private final Provider<PendingSettlementInfoBoS> pendingSettlementInfoBoSProvider;

  public StockWithdrawalActivity_MembersInjector(
      Provider<StockWithdrawalPresenter> presenterProvider,
      Provider<PendingSettlementInfoBoS> pendingSettlementInfoBoSProvider) {
    this.presenterProvider = presenterProvider;
    this.pendingSettlementInfoBoSProvider = pendingSettlementInfoBoSProvider;
  }

  public static MembersInjector<StockWithdrawalActivity> create(
      Provider<StockWithdrawalPresenter> presenterProvider,
      Provider<PendingSettlementInfoBoS> pendingSettlementInfoBoSProvider) {
    return new StockWithdrawalActivity_MembersInjector(presenterProvider, pendingSettlementInfoBoSProvider);
  }

  @Override
  public void injectMembers(StockWithdrawalActivity instance) {
    injectPresenter(instance, presenterProvider.get());
    // The presenter is set before the PendingSettlementInfoBoS; the two writes do not depend on
    // each other, so the order only decides which provider is called first.
    injectPendingSettlementInfoBoS(instance, pendingSettlementInfoBoSProvider.get());
  }

  public static void injectPresenter(StockWithdrawalActivity instance,
      StockWithdrawalPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectPendingSettlementInfoBoS(StockWithdrawalActivity instance,
      PendingSettlementInfoBoS pendingSettlementInfoBoS) {
    // Plain assignment without checks; calling it again replaces the value set earlier.
    instance.pendingSettlementInfoBoS = pendingSettlementInfoBoS;
  }
}
