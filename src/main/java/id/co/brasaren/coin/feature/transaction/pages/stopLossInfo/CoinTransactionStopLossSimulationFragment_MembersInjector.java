/*
 * Gives a stop-loss simulation fragment its presenter through Dagger's MembersInjector contract.
 * create wraps a presenter provider, injectMembers takes one presenter from it per call, and
 * injectPresenter stores that presenter in the fragment's field.
 */
package id.co.brasaren.coin.feature.transaction.pages.stopLossInfo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CoinTransactionStopLossSimulationFragment_MembersInjector implements MembersInjector<CoinTransactionStopLossSimulationFragment> {
  private final Provider<CoinTransactionStopLossSimulationPresenter> presenterProvider;

  public CoinTransactionStopLossSimulationFragment_MembersInjector(
      Provider<CoinTransactionStopLossSimulationPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CoinTransactionStopLossSimulationFragment> create(
      Provider<CoinTransactionStopLossSimulationPresenter> presenterProvider) {
    return new CoinTransactionStopLossSimulationFragment_MembersInjector(presenterProvider);
  }

  /**
   * Calling this again replaces the presenter with whatever the provider returns next, since
   * nothing checks for an existing value.
   */
  @Override
  public void injectMembers(CoinTransactionStopLossSimulationFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(CoinTransactionStopLossSimulationFragment instance,
      CoinTransactionStopLossSimulationPresenter presenter) {
    instance.presenter = presenter;
  }
}
