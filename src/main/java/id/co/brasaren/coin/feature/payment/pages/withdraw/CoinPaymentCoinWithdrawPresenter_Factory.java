/*
 * Produces CoinPaymentCoinWithdrawPresenter objects for Dagger from five dependencies: an Android
 * Context, a CoinTradingManager, a CoinPaymentManager, a BankAccountManager and an
 * AnalyticsManager. The factory keeps one Provider per dependency; get resolves all five and
 * passes them to newInstance, which calls the presenter constructor. create is a static shortcut
 * to the factory constructor, and newInstance lets a caller build a presenter from objects it
 * already holds.
 */
package id.co.brasaren.coin.feature.payment.pages.withdraw;

import android.content.Context;

import dagger.internal.Factory;

import id.co.brasaren.base.analytics.manager.AnalyticsManager;
import id.co.brasaren.core.coin.manager.CoinPaymentManager;
import id.co.brasaren.core.coin.manager.CoinTradingManager;
import id.co.brasaren.core.payment.manager.BankAccountManager;

import javax.inject.Provider;

public final class CoinPaymentCoinWithdrawPresenter_Factory implements Factory<CoinPaymentCoinWithdrawPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<CoinTradingManager> coinTradingManagerProvider;

  private final Provider<CoinPaymentManager> coinPaymentManagerProvider;

  private final Provider<BankAccountManager> bankAccountManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public CoinPaymentCoinWithdrawPresenter_Factory(Provider<Context> contextProvider,
      Provider<CoinTradingManager> coinTradingManagerProvider,
      Provider<CoinPaymentManager> coinPaymentManagerProvider,
      Provider<BankAccountManager> bankAccountManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.contextProvider = contextProvider;
    this.coinTradingManagerProvider = coinTradingManagerProvider;
    this.coinPaymentManagerProvider = coinPaymentManagerProvider;
    this.bankAccountManagerProvider = bankAccountManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public CoinPaymentCoinWithdrawPresenter get() {
    // Every provider is resolved once per call and a new presenter is constructed, so two get
    // calls never return the same presenter object.
    return newInstance(contextProvider.get(), coinTradingManagerProvider.get(), coinPaymentManagerProvider.get(), bankAccountManagerProvider.get(), analyticsManagerProvider.get());
  }

  public static CoinPaymentCoinWithdrawPresenter_Factory create(Provider<Context> contextProvider,
      Provider<CoinTradingManager> coinTradingManagerProvider,
      Provider<CoinPaymentManager> coinPaymentManagerProvider,
      Provider<BankAccountManager> bankAccountManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new CoinPaymentCoinWithdrawPresenter_Factory(contextProvider, coinTradingManagerProvider, coinPaymentManagerProvider, bankAccountManagerProvider, analyticsManagerProvider);
  }

  /**
   * The parameter order must match the presenter constructor; adding a dependency means changing
   * the fields, the factory constructor, create, get and this method together.
   */
  public static CoinPaymentCoinWithdrawPresenter newInstance(Context context,
      CoinTradingManager coinTradingManager, CoinPaymentManager coinPaymentManager,
      BankAccountManager bankAccountManager, AnalyticsManager analyticsManager) {
    return new CoinPaymentCoinWithdrawPresenter(context, coinTradingManager, coinPaymentManager, bankAccountManager, analyticsManager);
  }
}
