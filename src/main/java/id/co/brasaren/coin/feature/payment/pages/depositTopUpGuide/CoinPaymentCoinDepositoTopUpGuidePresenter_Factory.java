/*
 * Produces CoinPaymentCoinDepositoTopUpGuidePresenter objects, whose only dependency is an
 * analytics manager. get resolves the stored provider and passes the result to newInstance, which
 * runs the constructor, so each get yields a new presenter.
 */
package id.co.brasaren.coin.feature.payment.pages.depositTopUpGuide;

import dagger.internal.Factory;

import id.co.brasaren.base.analytics.manager.AnalyticsManager;

import javax.inject.Provider;

public final class CoinPaymentCoinDepositoTopUpGuidePresenter_Factory implements Factory<CoinPaymentCoinDepositoTopUpGuidePresenter> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public CoinPaymentCoinDepositoTopUpGuidePresenter_Factory(
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public CoinPaymentCoinDepositoTopUpGuidePresenter get() {
    return newInstance(analyticsManagerProvider.get());
  }

  /**
   * Equivalent to the public constructor; the provider is stored and not resolved until get is
   * called.
   */
  public static CoinPaymentCoinDepositoTopUpGuidePresenter_Factory create(
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new CoinPaymentCoinDepositoTopUpGuidePresenter_Factory(analyticsManagerProvider);
  }

  public static CoinPaymentCoinDepositoTopUpGuidePresenter newInstance(
      AnalyticsManager analyticsManager) {
    return new CoinPaymentCoinDepositoTopUpGuidePresenter(analyticsManager);
  }
}
