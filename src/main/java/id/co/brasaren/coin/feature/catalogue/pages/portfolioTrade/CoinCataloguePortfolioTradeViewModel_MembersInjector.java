/*
 * Sets the trading, data and analytics manager fields of a CoinCataloguePortfolioTradeViewModel
 * that already exists, as Dagger's MembersInjector for that type. The three providers from the
 * constructor or create are kept. injectMembers asks each provider for one value and passes it to
 * a matching static inject method that only writes the field. The static methods take ready
 * values, so they can also set a single field with no provider involved.
 */
package id.co.brasaren.coin.feature.catalogue.pages.portfolioTrade;

import dagger.MembersInjector;

import id.co.brasaren.base.analytics.manager.AnalyticsManager;
import id.co.brasaren.core.coin.manager.CoinDataManager;
import id.co.brasaren.core.coin.manager.CoinTradingManager;

import javax.inject.Provider;

public final class CoinCataloguePortfolioTradeViewModel_MembersInjector implements MembersInjector<CoinCataloguePortfolioTradeViewModel> {
  private final Provider<CoinTradingManager> coinTradingManagerProvider;

  private final Provider<CoinDataManager> coinDataManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public CoinCataloguePortfolioTradeViewModel_MembersInjector(
      Provider<CoinTradingManager> coinTradingManagerProvider,
      Provider<CoinDataManager> coinDataManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.coinTradingManagerProvider = coinTradingManagerProvider;
    this.coinDataManagerProvider = coinDataManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  public static MembersInjector<CoinCataloguePortfolioTradeViewModel> create(
      Provider<CoinTradingManager> coinTradingManagerProvider,
      Provider<CoinDataManager> coinDataManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new CoinCataloguePortfolioTradeViewModel_MembersInjector(coinTradingManagerProvider, coinDataManagerProvider, analyticsManagerProvider);
  }

  @Override
  public void injectMembers(CoinCataloguePortfolioTradeViewModel instance) {
    // Fields are set in the order trading, data, analytics. If a provider's get() throws, the
    // fields after it stay unset on this instance.
    injectCoinTradingManager(instance, coinTradingManagerProvider.get());
    injectCoinDataManager(instance, coinDataManagerProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  public static void injectCoinTradingManager(CoinCataloguePortfolioTradeViewModel instance,
      CoinTradingManager coinTradingManager) {
    // The field is written directly, so it must be visible from this package.
    instance.coinTradingManager = coinTradingManager;
  }

  public static void injectCoinDataManager(CoinCataloguePortfolioTradeViewModel instance,
      CoinDataManager coinDataManager) {
    instance.coinDataManager = coinDataManager;
  }

  public static void injectAnalyticsManager(CoinCataloguePortfolioTradeViewModel instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
