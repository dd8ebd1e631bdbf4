/*
 * Adapts CoinTradeViewModel_Factory to the CoinTradeViewModel.FactoryImpl interface, so callers
 * create view models from just coinCode, coinName and sessionId.
 */
package id.co.brasaren.coin.feature.share.viewModels.coinTrade;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CoinTradeViewModel_FactoryImpl_Impl implements CoinTradeViewModel.FactoryImpl {
  private final CoinTradeViewModel_Factory delegateFactory;

  CoinTradeViewModel_FactoryImpl_Impl(CoinTradeViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CoinTradeViewModel create(String coinCode, String coinName, String sessionId) {
    // Passes the three strings on unchanged. The managers come from the delegate's providers.
    return delegateFactory.get(coinCode, coinName, sessionId);
  }

  // Wraps one adapter in a Dagger InstanceFactory, whose provider returns that same instance on
  // every get.
  public static Provider<CoinTradeViewModel.FactoryImpl> create(
      CoinTradeViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new CoinTradeViewModel_FactoryImpl_Impl(delegateFactory));
  }
}
