/*
 * Sets the CoinTradeViewModel.FactoryImpl field of an existing CoinTradeShareActivity from a
 * single provider. injectMembers fetches the factory and passes it to a static setter that writes
 * the field directly.
 */
package id.co.brasaren.coin.feature.share.pages.coinTradeLite;

import dagger.MembersInjector;

import id.co.brasaren.coin.feature.share.viewModels.coinTrade.CoinTradeViewModel;

import javax.inject.Provider;

public final class CoinTradeShareActivity_MembersInjector implements MembersInjector<CoinTradeShareActivity> {
  private final Provider<CoinTradeViewModel.FactoryImpl> viewModelTradeAssistedFactoryProvider;

  public CoinTradeShareActivity_MembersInjector(
      Provider<CoinTradeViewModel.FactoryImpl> viewModelTradeAssistedFactoryProvider) {
    this.viewModelTradeAssistedFactoryProvider = viewModelTradeAssistedFactoryProvider;
  }

  public static MembersInjector<CoinTradeShareActivity> create(
      Provider<CoinTradeViewModel.FactoryImpl> viewModelTradeAssistedFactoryProvider) {
    return new CoinTradeShareActivity_MembersInjector(viewModelTradeAssistedFactoryProvider);
  }

  @Override
  public void injectMembers(CoinTradeShareActivity instance) {
    // The provider is queried on every call, so injecting the same activity twice overwrites the
    // field with whatever the provider returns the second time.
    injectViewModelTradeAssistedFactory(instance, viewModelTradeAssistedFactoryProvider.get());
  }

  public static void injectViewModelTradeAssistedFactory(CoinTradeShareActivity instance,
      CoinTradeViewModel.FactoryImpl viewModelTradeAssistedFactory) {
    instance.viewModelTradeAssistedFactory = viewModelTradeAssistedFactory;
  }
}
