/*
 * Sets the coin experience manager and analytics manager fields of an already constructed
 * CoinCataloguePortfolioStakeViewModel, as Dagger's MembersInjector for that type. The providers
 * given to the constructor or to create are kept. injectMembers takes one value from each provider
 * and hands it to a static inject method, which only assigns the field. Those static methods take
 * ready values, so callers can also set a field without any provider.
 */
package id.co.brasaren.coin.feature.catalogue.pages.portfolioStake;

import dagger.MembersInjector;

import id.co.brasaren.base.analytics.manager.AnalyticsManager;
import id.co.brasaren.core.coin.manager.CoinExperienceManager;

import javax.inject.Provider;

public final class CoinCataloguePortfolioStakeViewModel_MembersInjector implements MembersInjector<CoinCataloguePortfolioStakeViewModel> {
  private final Provider<CoinExperienceManager> coinExperienceManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public CoinCataloguePortfolioStakeViewModel_MembersInjector(
      Provider<CoinExperienceManager> coinExperienceManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.coinExperienceManagerProvider = coinExperienceManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  public static MembersInjector<CoinCataloguePortfolioStakeViewModel> create(
      Provider<CoinExperienceManager> coinExperienceManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new CoinCataloguePortfolioStakeViewModel_MembersInjector(coinExperienceManagerProvider, analyticsManagerProvider);
  }

  @Override
  public void injectMembers(CoinCataloguePortfolioStakeViewModel instance) {
    // get() runs on every injectMembers call, so whether two view models share a manager depends
    // on the provider's own scoping. The coin experience manager is always set before the
    // analytics manager.
    injectCoinExperienceManager(instance, coinExperienceManagerProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  public static void injectCoinExperienceManager(CoinCataloguePortfolioStakeViewModel instance,
      CoinExperienceManager coinExperienceManager) {
    instance.coinExperienceManager = coinExperienceManager;
  }

  public static void injectAnalyticsManager(CoinCataloguePortfolioStakeViewModel instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
