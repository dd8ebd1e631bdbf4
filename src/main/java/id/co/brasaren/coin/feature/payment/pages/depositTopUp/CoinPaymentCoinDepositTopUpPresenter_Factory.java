/*
 * Supplies CoinPaymentCoinDepositTopUpPresenter objects, which need no dependencies, from a single
 * shared factory.
 */
package id.co.brasaren.coin.feature.payment.pages.depositTopUp;

import dagger.internal.Factory;

public final class CoinPaymentCoinDepositTopUpPresenter_Factory implements Factory<CoinPaymentCoinDepositTopUpPresenter> {
  @Override
  public CoinPaymentCoinDepositTopUpPresenter get() {
    return newInstance();
  }

  public static CoinPaymentCoinDepositTopUpPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CoinPaymentCoinDepositTopUpPresenter newInstance() {
    return new CoinPaymentCoinDepositTopUpPresenter();
  }

  /**
   * The holder class defers building the shared factory until create first touches it, and the JVM
   * initializes the holder only once, even with concurrent callers.
   */
  private static final class InstanceHolder {
    private static final CoinPaymentCoinDepositTopUpPresenter_Factory INSTANCE = new CoinPaymentCoinDepositTopUpPresenter_Factory();
  }
}
