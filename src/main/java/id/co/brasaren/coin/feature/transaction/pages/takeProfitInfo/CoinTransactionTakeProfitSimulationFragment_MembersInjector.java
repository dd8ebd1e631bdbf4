/*
 * Gives a take-profit simulation fragment its presenter through Dagger's MembersInjector contract.
 * create wraps a presenter provider, injectMembers takes one presenter from it per call, and
 * injectPresenter writes that presenter into the fragment's field.
 */
package id.co.brasaren.coin.feature.transaction.pages.takeProfitInfo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CoinTransactionTakeProfitSimulationFragment_MembersInjector implements MembersInjector<CoinTransactionTakeProfitSimulationFragment> {
  private final Provider<CoinTransactionTakeProfitSimulationPresenter> presenterProvider;

  public CoinTransactionTakeProfitSimulationFragment_MembersInjector(
      Provider<CoinTransactionTakeProfitSimulationPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CoinTransactionTakeProfitSimulationFragment> create(
      Provider<CoinTransactionTakeProfitSimulationPresenter> presenterProvider) {
    return new CoinTransactionTakeProfitSimulationFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CoinTransactionTakeProfitSimulationFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Assigns without checks, so a null presenter is stored as null and a null instance throws
   * NullPointerException. The field must stay visible to this package.
   */
  public static void injectPresenter(CoinTransactionTakeProfitSimulationFragment instance,
      CoinTransactionTakeProfitSimulationPresenter presenter) {
    instance.presenter = presenter;
  }
}
