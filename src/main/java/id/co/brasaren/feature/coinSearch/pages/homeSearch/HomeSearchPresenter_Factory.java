/*
 * Creates HomeSearchPresenter objects. Each get call asks the two providers for a CoinDataManager
 * and an AnalyticsCoinSearchManager and passes them to newInstance, which calls the presenter's
 * constructor. The constructor and create only keep the providers, so nothing is resolved until
 * get runs, and get may be called any number of times.
 */
package id.co.brasaren.feature.coinSearch.pages.homeSearch;

import dagger.internal.Factory;

import id.co.brasaren.core.coin.manager.AnalyticsCoinSearchManager;
import id.co.brasaren.core.coin.manager.CoinDataManager;

import javax.inject.Provider;

public final class HomeSearchPresenter_Factory implements Factory<HomeSearchPresenter> {
  private final Provider<CoinDataManager> coinDataManagerProvider;

  private final Provider<AnalyticsCoinSearchManager> analyticsCoinSearchManagerProvider;

  public HomeSearchPresenter_Factory(Provider<CoinDataManager> coinDataManagerProvider,
      Provider<AnalyticsCoinSearchManager> analyticsCoinSearchManagerProvider) {
    this.coinDataManagerProvider = coinDataManagerProvider;
    this.analyticsCoinSearchManagerProvider = analyticsCoinSearchManagerProvider;
  }

  @Override
  public HomeSearchPresenter get() {
    // The arguments must stay in the presenter constructor's order: data manager first, then
    // analytics manager.
    return newInstance(coinDataManagerProvider.get(), analyticsCoinSearchManagerProvider.get());
  }

  public static HomeSearchPresenter_Factory create(
      Provider<CoinDataManager> coinDataManagerProvider,
      Provider<AnalyticsCoinSearchManager> analyticsCoinSearchManagerProvider) {
    return new HomeSearchPresenter_Factory(coinDataManagerProvider, analyticsCoinSearchManagerProvider);
  }

  /**
   * Lets callers that already hold both managers build a presenter without going through
   * providers.
   */
  public static HomeSearchPresenter newInstance(CoinDataManager coinDataManager,
      AnalyticsCoinSearchManager analyticsCoinSearchManager) {
    return new HomeSearchPresenter(coinDataManager, analyticsCoinSearchManager);
  }
}
