/*
 * Gives a CoinPaymentCoinDepositInstantSuccessActivity its presenter. injectMembers draws one
 * presenter from the stored provider and passes it to injectPresenter, which assigns it to the
 * activity's field.
 */
package id.co.brasaren.coin.feature.payment.pages.depositSuccess;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CoinPaymentCoinDepositInstantSuccessActivity_MembersInjector implements MembersInjector<CoinPaymentCoinDepositInstantSuccessActivity> {
  private final Provider<CoinPaymentCoinDepositInstantSuccessPresenter> presenterProvider;

  public CoinPaymentCoinDepositInstantSuccessActivity_MembersInjector(
      Provider<CoinPaymentCoinDepositInstantSuccessPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CoinPaymentCoinDepositInstantSuccessActivity> create(
      Provider<CoinPaymentCoinDepositInstantSuccessPresenter> presenterProvider) {
    return new CoinPaymentCoinDepositInstantSuccessActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CoinPaymentCoinDepositInstantSuccessActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static so that a caller already holding a presenter can set it without a provider; the plain
   * assignment needs the activity's presenter field to be visible from this package.
   */
  public static void injectPresenter(CoinPaymentCoinDepositInstantSuccessActivity instance,
      CoinPaymentCoinDepositInstantSuccessPresenter presenter) {
    instance.presenter = presenter;
  }
}
