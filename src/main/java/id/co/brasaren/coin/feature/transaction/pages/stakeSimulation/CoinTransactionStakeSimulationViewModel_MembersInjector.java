/*
 * Completes a CoinTransactionStakeSimulationViewModel by writing its CoinStakeManager and
 * AnalyticsManager fields, following Dagger's MembersInjector contract. The injector stores two
 * providers and takes one value from each only when injectMembers is called. It passes those
 * values through the static injectCoinStakeManager and injectAnalyticsManager, which are usable
 * directly as well.
 */
package id.co.brasaren.coin.feature.transaction.pages.stakeSimulation;

import dagger.MembersInjector;

import id.co.brasaren.base.analytics.manager.AnalyticsManager;
import id.co.brasaren.core.coin.manager.CoinStakeManager;

import javax.inject.Provider;

public final class CoinTransactionStakeSimulationViewModel_MembersInjector implements MembersInjector<CoinTransactionStakeSimulationViewModel> {
  private final Provider<CoinStakeManager> coinStakeManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public CoinTransactionStakeSimulationViewModel_MembersInjector(
      Provider<CoinStakeManager> coinStakeManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.coinStakeManagerProvider = coinStakeManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  public static MembersInjector<CoinTransactionStakeSimulationViewModel> create(
      Provider<CoinStakeManager> coinStakeManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new CoinTransactionStakeSimulationViewModel_MembersInjector(coinStakeManagerProvider, analyticsManagerProvider);
  }

  @Override
  public void injectMembers(CoinTransactionStakeSimulationViewModel instance) {
    // Each call asks the providers afresh, so injecting two view models yields shared or distinct
    // managers depending on how the providers are scoped.
    injectCoinStakeManager(instance, coinStakeManagerProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  public static void injectCoinStakeManager(CoinTransactionStakeSimulationViewModel instance,
      CoinStakeManager coinStakeManager) {
    instance.coinStakeManager = coinStakeManager;
  }

  public static void injectAnalyticsManager(CoinTransactionStakeSimulationViewModel instance,
      AnalyticsManager analyticsManager) {
    // Plain assignment: the field must be reachable from this package, and a second injection
    // replaces the earlier manager.
    instance.analyticsManager = analyticsManager;
  }
}
