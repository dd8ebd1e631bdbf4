/*
 * Injects StockDepositHistoryFragment's presenter. The constructor and create only keep the
 * Provider; the presenter is obtained when injectMembers runs and is written through
 * injectPresenter.
 */
package sen.com.stock.fragments.stockDepositHistory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StockDepositHistoryFragment_MembersInjector implements MembersInjector<StockDepositHistoryFragment> {
  private final Provider<StockDepositHistoryPresenter> presenterProvider;

  public StockDepositHistoryFragment_MembersInjector(Provider<StockDepositHistoryPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<StockDepositHistoryFragment> create(Provider<StockDepositHistoryPresenter> presenterProvider) {
    return new StockDepositHistoryFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(StockDepositHistoryFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * This is a plain assignment with no null check, so a null passed in is stored unchanged.
   */
  public static void injectPresenter(StockDepositHistoryFragment instance, StockDepositHistoryPresenter presenter) {
    instance.presenter = presenter;
  }
}
