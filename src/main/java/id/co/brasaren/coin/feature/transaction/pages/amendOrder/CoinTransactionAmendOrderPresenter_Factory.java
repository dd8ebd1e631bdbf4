/*
 * Builds CoinTransactionAmendOrderPresenter objects for Dagger by constructor injection. Four
 * providers, for the trading, experience, general analytics and coin analytics managers, are
 * stored when the factory is made. get() reads each once and passes the values to newInstance,
 * which calls the presenter's constructor. newInstance can also build a presenter from objects
 * already at hand, and create is a static entry point equivalent to the constructor.
 */
package id.co.brasaren.coin.feature.transaction.pages.amendOrder;

import dagger.internal.Factory;

import id.co.brasaren.base.analytics.manager.AnalyticsManager;
import id.co.brasaren.core.coin.manager.AnalyticsCoinManager;
import id.co.brasaren.core.coin.manager.CoinExperienceManager;
import id.co.brasaren.core.coin.manager.CoinTradingManager;

import javax.inject.Provider;

public final class CoinTransactionAmendOrderPresenter_Factory implements Factory<CoinTransactionAmendOrderPresenter> {
  private final Provider<CoinTradingManager> coinTradingManagerProvider;

  private final Provider<CoinExperienceManager> coinExperienceManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<AnalyticsCoinManager> analyticsCoinManagerProvider;

  public CoinTransactionAmendOrderPresenter_Factory(
      Provider<CoinTradingManager> coinTradingManagerProvider,
      Provider<CoinExperienceManager> coinExperienceManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<AnalyticsCoinManager> analyticsCoinManagerProvider) {
    this.coinTradingManagerProvider = coinTradingManagerProvider;
    this.coinExperienceManagerProvider = coinExperienceManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.analyticsCoinManagerProvider = analyticsCoinManagerProvider;
  }

  @Override
  public CoinTransactionAmendOrderPresenter get() {
    // Provider values are read in the order the constructor expects them. Every get() call yields
    // a new presenter because the factory keeps no cached instance.
    return newInstance(coinTradingManagerProvider.get(), coinExperienceManagerProvider.get(), analyticsManagerProvider.get(), analyticsCoinManagerProvider.get());
  }

  public static CoinTransactionAmendOrderPresenter_Factory create(
      Provider<CoinTradingManager> coinTradingManagerProvider,
      Provider<CoinExperienceManager> coinExperienceManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<AnalyticsCoinManager> analyticsCoinManagerProvider) {
    return new CoinTransactionAmendOrderPresenter_Factory(coinTradingManagerProvider, coinExperienceManagerProvider, analyticsManagerProvider, analyticsCoinManagerProvider);
  }

  /**
   * Argument order must match the presenter constructor exactly, since two parameters are
   * analytics managers of different types.
   */
  public static CoinTransactionAmendOrderPresenter newInstance(
      CoinTradingManager coinTradingManager, CoinExperienceManager coinExperienceManager,
      AnalyticsManager analyticsManager, AnalyticsCoinManager analyticsCoinManager) {
    return new CoinTransactionAmendOrderPresenter(coinTradingManager, coinExperienceManager, analyticsManager, analyticsCoinManager);
  }
}
