/*
 * Injects a CoinPaymentCoinDepositTopUpPresenter into a CoinPaymentCoinDepositTopUpActivity. The
 * presenter provider given to create is kept, and each injectMembers call takes a presenter from
 * it and stores it through injectPresenter.
 */
package id.co.brasaren.coin.feature.payment.pages.depositTopUp;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CoinPaymentCoinDepositTopUpActivity_MembersInjector implements MembersInjector<CoinPaymentCoinDepositTopUpActivity> {
  private final Provider<CoinPaymentCoinDepositTopUpPresenter> presenterProvider;

  public CoinPaymentCoinDepositTopUpActivity_MembersInjector(
      Provider<CoinPaymentCoinDepositTopUpPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CoinPaymentCoinDepositTopUpActivity> create(
      Provider<CoinPaymentCoinDepositTopUpPresenter> presenterProvider) {
    return new CoinPaymentCoinDepositTopUpActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CoinPaymentCoinDepositTopUpActivity instance) {
    // The provider is consulted only here, at injection time, so building the injector creates no
    // presenter.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(CoinPaymentCoinDepositTopUpActivity instance,
      CoinPaymentCoinDepositTopUpPresenter presenter) {
    instance.presenter = presenter;
  }
}
