/*
 * Sets the presenter field of a CoinPaymentCoinDepositActivity from a Dagger provider.
 * injectMembers reads one presenter and routes it through the static injectPresenter, which can
 * also be called directly with an existing presenter.
 */
package id.co.brasaren.coin.feature.payment.pages.deposit;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CoinPaymentCoinDepositActivity_MembersInjector
    implements MembersInjector<CoinPaymentCoinDepositActivity> {
  private final Provider<CoinPaymentCoinDepositPresenter> presenterProvider;

  public CoinPaymentCoinDepositActivity_MembersInjector(
      Provider<CoinPaymentCoinDepositPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CoinPaymentCoinDepositActivity> create(
      Provider<CoinPaymentCoinDepositPresenter> presenterProvider) {
    return new CoinPaymentCoinDepositActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CoinPaymentCoinDepositActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(CoinPaymentCoinDepositActivity instance,
      CoinPaymentCoinDepositPresenter presenter) {
    // A plain field write with no null check, so a null presenter is stored as is and any earlier
    // presenter is replaced.
    instance.presenter = presenter;
  }
}
