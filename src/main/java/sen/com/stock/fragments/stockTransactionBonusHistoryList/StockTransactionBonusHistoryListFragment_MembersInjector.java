package sen.com.stock.fragments.stockTransactionBonusHistoryList;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StockTransactionBonusHistoryListFragment_MembersInjector implements MembersInjector<StockTransactionBonusHistoryListFragment> {
  private final Provider<StockTransactionBonusHistoryListPresenter> presenterProvider;

  public StockTransactionBonusHistoryListFragment_MembersInjector(Provider<StockTransactionBonusHistoryListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<StockTransactionBonusHistoryListFragment> create(Provider<StockTransactionBonusHistoryListPresenter> presenterProvider) {
    return new StockTransactionBonusHistoryListFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(StockTransactionBonusHistoryListFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(StockTransactionBonusHistoryListFragment instance, StockTransactionBonusHistoryListPresenter presenter) {
    // This can be called on its own to set the field from a presenter already in hand, without any
    // Provider. Any presenter already on the instance is overwritten.
    instance.presenter = presenter;
  }
}
