package sen.com.stock.fragments.stockTransactionBonusList;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StockTransactionBonusListFragment_MembersInjector implements MembersInjector<StockTransactionBonusListFragment> {
  private final Provider<StockTransactionBonusListPresenter> presenterProvider;

  public StockTransactionBonusListFragment_MembersInjector(Provider<StockTransactionBonusListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<StockTransactionBonusListFragment> create(Provider<StockTransactionBonusListPresenter> presenterProvider) {
    // This gives the same result as calling the constructor. The Provider is kept but not called,
    // so a null Provider only fails later, when injectMembers calls get().
    return new StockTransactionBonusListFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(StockTransactionBonusListFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(StockTransactionBonusListFragment instance, StockTransactionBonusListPresenter presenter) {
    instance.presenter = presenter;
  }
}
