/*
 * Assigns a presenter to a CoinTransactionStakeDetailActivity through Dagger's MembersInjector
 * contract, drawing it from the held Provider each time injectMembers runs and passing it to the
 * static injectPresenter.
 */
package id.co.brasaren.coin.feature.transaction.pages.stakeDetail;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CoinTransactionStakeDetailActivity_MembersInjector implements MembersInjector<CoinTransactionStakeDetailActivity> {
  private final Provider<CoinTransactionStakeDetailPresenter> presenterProvider;

  public CoinTransactionStakeDetailActivity_MembersInjector(
      Provider<CoinTransactionStakeDetailPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CoinTransactionStakeDetailActivity> create(
      Provider<CoinTransactionStakeDetailPresenter> presenterProvider) {
    return new CoinTransactionStakeDetailActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CoinTransactionStakeDetailActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(CoinTransactionStakeDetailActivity instance,
      CoinTransactionStakeDetailPresenter presenter) {
    // Overwrites any presenter the activity already holds, so calling injectMembers twice swaps in
    // a second value from the provider.
    instance.presenter = presenter;
  }
}
