/*
 * Sets the presenter field of a HomePortfolioFragment. The single stored Provider of
 * HomePortfolioPresenter is asked for a value in injectMembers, and that value is written through
 * injectPresenter.
 */
package brasaren.co.id.fragments.homePortfolio;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("rawtypes")
public final class HomePortfolioFragment_MembersInjector implements MembersInjector<HomePortfolioFragment> {
  private final Provider<HomePortfolioPresenter> presenterProvider;

  public HomePortfolioFragment_MembersInjector(
      Provider<HomePortfolioPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<HomePortfolioFragment> create(
      Provider<HomePortfolioPresenter> presenterProvider) {
    return new HomePortfolioFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(HomePortfolioFragment instance) {
    // Injecting the same fragment twice replaces its presenter with whatever the provider returns
    // the second time.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(HomePortfolioFragment instance,
      HomePortfolioPresenter presenter) {
    instance.presenter = presenter;
  }
}
