/*
 * Injects a CoinPaymentCoinDepositVAPresenter into the presenter field of a
 * CoinPaymentCoinDepositVAFragment for Dagger. injectMembers takes a presenter from the provider
 * on each call and passes it to the static injectPresenter, which writes the field directly and
 * can also be called with a presenter the caller already holds.
 */
package id.co.brasaren.coin.feature.payment.pages.depositVA;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CoinPaymentCoinDepositVAFragment_MembersInjector implements MembersInjector<CoinPaymentCoinDepositVAFragment> {
  private final Provider<CoinPaymentCoinDepositVAPresenter> presenterProvider;

  public CoinPaymentCoinDepositVAFragment_MembersInjector(
      Provider<CoinPaymentCoinDepositVAPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CoinPaymentCoinDepositVAFragment> create(
      Provider<CoinPaymentCoinDepositVAPresenter> presenterProvider) {
    return new CoinPaymentCoinDepositVAFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CoinPaymentCoinDepositVAFragment instance) {
    // The provider is asked again on every injection, so whether fragments share one presenter
    // depends on how that provider is scoped.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(CoinPaymentCoinDepositVAFragment instance,
      CoinPaymentCoinDepositVAPresenter presenter) {
    instance.presenter = presenter;
  }
}
