/*
 * Supplies an order-book fragment's presenter by field assignment once the fragment exists,
 * drawing it from a provider held since construction.
 */
package id.co.brasaren.coin.feature.transaction.pages.tradingOrderBook;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CoinTransactionTradingOrderBookFragment_MembersInjector implements MembersInjector<CoinTransactionTradingOrderBookFragment> {
  private final Provider<CoinTransactionTradingOrderBookPresenter> presenterProvider;

  public CoinTransactionTradingOrderBookFragment_MembersInjector(
      Provider<CoinTransactionTradingOrderBookPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CoinTransactionTradingOrderBookFragment> create(
      Provider<CoinTransactionTradingOrderBookPresenter> presenterProvider) {
    return new CoinTransactionTradingOrderBookFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CoinTransactionTradingOrderBookFragment instance) {
    // The provider is asked afresh on each call, so injecting the same fragment twice replaces its
    // presenter with whatever the provider returns the second time.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(CoinTransactionTradingOrderBookFragment instance,
      CoinTransactionTradingOrderBookPresenter presenter) {
    // Callers that already hold a presenter can use this setter without going through a provider.
    instance.presenter = presenter;
  }
}
