/*
 * Dagger members injector for CoinCataloguePortfolioContentFragment that sets its presenter and
 * its community-and-socmed fields. On each injectMembers call, it takes one value from each of its
 * two providers and writes it through a static setter. The fields are assigned directly, so they
 * must be reachable from this package.
 */
package id.co.brasaren.coin.feature.catalogue.pages.portfolioContent;

import dagger.MembersInjector;

import id.co.brasaren.base.layout.coin.fragments.communityAndSocmed.CommunityAndSocmed;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CoinCataloguePortfolioContentFragment_MembersInjector implements MembersInjector<CoinCataloguePortfolioContentFragment> {
  private final Provider<CoinCataloguePortfolioContentPresenter> presenterProvider;

  private final Provider<CommunityAndSocmed> communityAndSocmedProvider;

  // The presenter provider comes first and the CommunityAndSocmed provider second, and create
  // keeps that order.
  public CoinCataloguePortfolioContentFragment_MembersInjector(
      Provider<CoinCataloguePortfolioContentPresenter> presenterProvider,
      Provider<CommunityAndSocmed> communityAndSocmedProvider) {
    this.presenterProvider = presenterProvider;
    this.communityAndSocmedProvider = communityAndSocmedProvider;
  }

  public static MembersInjector<CoinCataloguePortfolioContentFragment> create(
      Provider<CoinCataloguePortfolioContentPresenter> presenterProvider,
      Provider<CommunityAndSocmed> communityAndSocmedProvider) {
    return new CoinCataloguePortfolioContentFragment_MembersInjector(presenterProvider, communityAndSocmedProvider);
  }

  @Override
  public void injectMembers(CoinCataloguePortfolioContentFragment instance) {
    // The presenter is set before communityAndSocmed. A failure in the second provider leaves only
    // the presenter assigned.
    injectPresenter(instance, presenterProvider.get());
    injectCommunityAndSocmed(instance, communityAndSocmedProvider.get());
  }

  public static void injectPresenter(CoinCataloguePortfolioContentFragment instance,
      CoinCataloguePortfolioContentPresenter presenter) {
    // Direct field write; this replaces any presenter already set on the fragment.
    instance.presenter = presenter;
  }

  public static void injectCommunityAndSocmed(CoinCataloguePortfolioContentFragment instance,
      CommunityAndSocmed communityAndSocmed) {
    instance.communityAndSocmed = communityAndSocmed;
  }
}
