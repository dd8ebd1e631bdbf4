/*
 * Sets the presenter field of a CoinTransactionTakeProfitStopLossInfoActivity from a Provider.
 * injectMembers fetches one presenter per call and hands it to the static injectPresenter, which
 * can also be used alone to assign a presenter without a provider.
 */
package id.co.brasaren.coin.feature.transaction.pages.takeProfitStopLossInfo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CoinTransactionTakeProfitStopLossInfoActivity_MembersInjector implements MembersInjector<CoinTransactionTakeProfitStopLossInfoActivity> {
  private final Provider<CoinTransactionTakeProfitStopLossInfoPresenter> presenterProvider;

  public CoinTransactionTakeProfitStopLossInfoActivity_MembersInjector(
      Provider<CoinTransactionTakeProfitStopLossInfoPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CoinTransactionTakeProfitStopLossInfoActivity> create(
      Provider<CoinTransactionTakeProfitStopLossInfoPresenter> presenterProvider) {
    return new CoinTransactionTakeProfitStopLossInfoActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CoinTransactionTakeProfitStopLossInfoActivity instance) {
    // The provider is asked on every injection, so whether two activities share one presenter
    // depends on how that provider is bound.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(CoinTransactionTakeProfitStopLossInfoActivity instance,
      CoinTransactionTakeProfitStopLossInfoPresenter presenter) {
    instance.presenter = presenter;
  }
}
