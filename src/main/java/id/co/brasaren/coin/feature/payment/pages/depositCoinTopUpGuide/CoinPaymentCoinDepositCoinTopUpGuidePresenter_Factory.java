/*
 * Builds CoinPaymentCoinDepositCoinTopUpGuidePresenter objects that depend on a single
 * CoinPaymentManager. That manager is read from a stored provider on every get and passed to
 * newInstance.
 */
package id.co.brasaren.coin.feature.payment.pages.depositCoinTopUpGuide;

import dagger.internal.Factory;

import id.co.brasaren.core.coin.manager.CoinPaymentManager;

import javax.inject.Provider;

public final class CoinPaymentCoinDepositCoinTopUpGuidePresenter_Factory implements Factory<CoinPaymentCoinDepositCoinTopUpGuidePresenter> {
  private final Provider<CoinPaymentManager> coinPaymentManagerProvider;

  public CoinPaymentCoinDepositCoinTopUpGuidePresenter_Factory(
      Provider<CoinPaymentManager> coinPaymentManagerProvider) {
    this.coinPaymentManagerProvider = coinPaymentManagerProvider;
  }

  @Override
  public CoinPaymentCoinDepositCoinTopUpGuidePresenter get() {
    return newInstance(coinPaymentManagerProvider.get());
  }

  public static CoinPaymentCoinDepositCoinTopUpGuidePresenter_Factory create(
      Provider<CoinPaymentManager> coinPaymentManagerProvider) {
    return new CoinPaymentCoinDepositCoinTopUpGuidePresenter_Factory(coinPaymentManagerProvider);
  }

  public static CoinPaymentCoinDepositCoinTopUpGuidePresenter newInstance(
      CoinPaymentManager coinPaymentManager) {
    // newInstance does not use the provider at all, so a caller already holding a
    // CoinPaymentManager can construct the presenter directly. get is this same call, fed by
    // coinPaymentManagerProvider.
    return new CoinPaymentCoinDepositCoinTopUpGuidePresenter(coinPaymentManager);
  }
}
