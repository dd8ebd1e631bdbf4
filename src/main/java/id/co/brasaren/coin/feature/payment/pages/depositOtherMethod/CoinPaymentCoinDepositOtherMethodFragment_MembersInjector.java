/*
 * Supplies a CoinPaymentCoinDepositOtherMethodFragment with its presenter through Dagger's
 * MembersInjector. create wraps a presenter provider, and injectMembers pulls one presenter from
 * that provider and hands it to injectPresenter, which writes the fragment's field.
 */
package id.co.brasaren.coin.feature.payment.pages.depositOtherMethod;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CoinPaymentCoinDepositOtherMethodFragment_MembersInjector implements MembersInjector<CoinPaymentCoinDepositOtherMethodFragment> {
  private final Provider<CoinPaymentCoinDepositOtherMethodPresenter> presenterProvider;

  public CoinPaymentCoinDepositOtherMethodFragment_MembersInjector(
      Provider<CoinPaymentCoinDepositOtherMethodPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CoinPaymentCoinDepositOtherMethodFragment> create(
      Provider<CoinPaymentCoinDepositOtherMethodPresenter> presenterProvider) {
    return new CoinPaymentCoinDepositOtherMethodFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CoinPaymentCoinDepositOtherMethodFragment instance) {
    // A presenter is requested on every call, so injecting the same fragment twice replaces its
    // field with whatever the provider returns next.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(CoinPaymentCoinDepositOtherMethodFragment instance,
      CoinPaymentCoinDepositOtherMethodPresenter presenter) {
    instance.presenter = presenter;
  }
}
