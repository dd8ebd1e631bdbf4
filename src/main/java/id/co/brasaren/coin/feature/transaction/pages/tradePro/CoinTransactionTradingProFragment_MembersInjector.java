/*
 * Sets the presenter field of a CoinTransactionTradingProFragment. injectMembers asks the stored
 * provider for a presenter and passes it to injectPresenter, which writes it straight into the
 * fragment's field.
 */
package id.co.brasaren.coin.feature.transaction.pages.tradePro;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CoinTransactionTradingProFragment_MembersInjector implements MembersInjector<CoinTransactionTradingProFragment> {
  private final Provider<CoinTransactionTradingProPresenter> presenterProvider;

  public CoinTransactionTradingProFragment_MembersInjector(
      Provider<CoinTransactionTradingProPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CoinTransactionTradingProFragment> create(
      Provider<CoinTransactionTradingProPresenter> presenterProvider) {
    return new CoinTransactionTradingProFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CoinTransactionTradingProFragment instance) {
    // Each injection makes its own get call, so whether fragments share a presenter depends on the
    // provider's binding, not on this class.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(CoinTransactionTradingProFragment instance,
      CoinTransactionTradingProPresenter presenter) {
    instance.presenter = presenter;
  }
}
