/*
 * Fills the presenter field of the order book simulation fragment from a provider, so the fragment
 * gets its presenter after it is built rather than through its constructor. create wraps one
 * provider in an injector, and injectMembers asks that provider for a value on each call, then
 * hands it to the static setter.
 */
package id.co.brasaren.coin.feature.transaction.pages.orderBookSimulation;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class
CoinTransactionOrderBookSimulationFragment_MembersInjector
implements MembersInjector<CoinTransactionOrderBookSimulationFragment> {
  private final Provider<CoinTransactionOrderBookSimulationPresenter> presenterProvider;

  public CoinTransactionOrderBookSimulationFragment_MembersInjector(
      Provider<CoinTransactionOrderBookSimulationPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CoinTransactionOrderBookSimulationFragment> create(
      Provider<CoinTransactionOrderBookSimulationPresenter> presenterProvider) {
    return new CoinTransactionOrderBookSimulationFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CoinTransactionOrderBookSimulationFragment instance) {
    // The provider is read again on every call, so injecting the same fragment twice replaces the
    // stored presenter with whatever the provider returns the second time.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Direct field write, so the presenter field must not be private; a null instance fails here
   * with NullPointerException.
   */
  public static void injectPresenter(CoinTransactionOrderBookSimulationFragment instance,
      CoinTransactionOrderBookSimulationPresenter presenter) {
    instance.presenter = presenter;
  }
}
