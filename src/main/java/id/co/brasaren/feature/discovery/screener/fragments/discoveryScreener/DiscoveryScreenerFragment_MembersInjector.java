/*
 * Fills the two presenter fields of DiscoveryScreenerFragment from providers supplied at
 * construction. injectMembers calls get on each provider once per call and assigns the results.
 * The static inject methods set a single field directly for callers that already hold a presenter.
 */
package id.co.brasaren.feature.discovery.screener.fragments.discoveryScreener;

import dagger.MembersInjector;

import id.co.brasaren.feature.discovery.screener.fragments.screenerCategories.ScreenerCategoriesPresenter;

import javax.inject.Provider;

public final class DiscoveryScreenerFragment_MembersInjector implements MembersInjector<DiscoveryScreenerFragment> {
  private final Provider<DiscoveryScreenerPresenter> presenterProvider;

  private final Provider<ScreenerCategoriesPresenter> screenerCategoriesPresenterProvider;

  public DiscoveryScreenerFragment_MembersInjector(
      Provider<DiscoveryScreenerPresenter> presenterProvider,
      Provider<ScreenerCategoriesPresenter> screenerCategoriesPresenterProvider) {
    this.presenterProvider = presenterProvider;
    this.screenerCategoriesPresenterProvider = screenerCategoriesPresenterProvider;
  }

  public static MembersInjector<DiscoveryScreenerFragment> create(
      Provider<DiscoveryScreenerPresenter> presenterProvider,
      Provider<ScreenerCategoriesPresenter> screenerCategoriesPresenterProvider) {
    return new DiscoveryScreenerFragment_MembersInjector(presenterProvider, screenerCategoriesPresenterProvider);
  }

  @Override
  public void injectMembers(DiscoveryScreenerFragment instance) {
    // presenter is assigned before screenerCategoriesPresenter. If either provider's get throws,
    // the fields assigned before it stay set.
    injectPresenter(instance, presenterProvider.get());
    injectScreenerCategoriesPresenter(instance, screenerCategoriesPresenterProvider.get());
  }

  public static void injectPresenter(DiscoveryScreenerFragment instance,
      DiscoveryScreenerPresenter presenter) {
    // This writes straight to the fragment's field, so presenter must be accessible from this
    // package, meaning it cannot be private.
    instance.presenter = presenter;
  }

  public static void injectScreenerCategoriesPresenter(DiscoveryScreenerFragment instance,
      ScreenerCategoriesPresenter screenerCategoriesPresenter) {
    instance.screenerCategoriesPresenter = screenerCategoriesPresenter;
  }
}
