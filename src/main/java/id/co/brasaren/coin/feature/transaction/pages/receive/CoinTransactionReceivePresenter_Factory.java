/*
 * Builds receive presenters by passing custody, experience and analytics managers to the
 * presenter's constructor. The factory holds three providers; get reads one value from each and
 * passes them to newInstance, which calls the constructor. Unlike the dependency-free simulation
 * factory, each call to create returns a new factory bound to the given providers rather than a
 * shared instance.
 */
package id.co.brasaren.coin.feature.transaction.pages.receive;

import dagger.internal.Factory;

import id.co.brasaren.base.analytics.manager.AnalyticsManager;
import id.co.brasaren.core.coin.manager.CoinCustodyManager;
import id.co.brasaren.core.coin.manager.CoinExperienceManager;

import javax.inject.Provider;

public final class
CoinTransactionReceivePresenter_Factory
implements Factory<CoinTransactionReceivePresenter> {
  private final Provider<CoinCustodyManager> coinCustodyManagerProvider;

  private final Provider<CoinExperienceManager> coinExperienceManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public CoinTransactionReceivePresenter_Factory(
      Provider<CoinCustodyManager> coinCustodyManagerProvider,
      Provider<CoinExperienceManager> coinExperienceManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.coinCustodyManagerProvider = coinCustodyManagerProvider;
    this.coinExperienceManagerProvider = coinExperienceManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public CoinTransactionReceivePresenter get() {
    // Arguments are evaluated left to right: custody, experience, then analytics. Each get call
    // builds a new presenter from fresh provider reads, so two calls give two distinct presenter
    // objects.
    return newInstance(coinCustodyManagerProvider.get(), coinExperienceManagerProvider.get(), analyticsManagerProvider.get());
  }

  public static CoinTransactionReceivePresenter_Factory create(
      Provider<CoinCustodyManager> coinCustodyManagerProvider,
      Provider<CoinExperienceManager> coinExperienceManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new CoinTransactionReceivePresenter_Factory(coinCustodyManagerProvider, coinExperienceManagerProvider, analyticsManagerProvider);
  }

  /**
   * Parameter order follows the presenter constructor: custody, experience, analytics. A caller
   * that already holds the managers can build a presenter here without any provider.
   */
  public static CoinTransactionReceivePresenter newInstance(
      CoinCustodyManager coinCustodyManager, CoinExperienceManager coinExperienceManager,
      AnalyticsManager analyticsManager) {
    return new CoinTransactionReceivePresenter(coinCustodyManager, coinExperienceManager, analyticsManager);
  }
}
