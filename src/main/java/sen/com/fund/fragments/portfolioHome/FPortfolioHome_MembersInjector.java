/*
 * Supplies the presenter to an FPortfolioHome instance: injectMembers asks the provider for one
 * PPortfolioHome and assigns it through injectPresenter.
 */
package sen.com.fund.fragments.portfolioHome;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FPortfolioHome_MembersInjector
    implements MembersInjector<FPortfolioHome> {
  private final Provider<PPortfolioHome> presenterProvider;

  public FPortfolioHome_MembersInjector(Provider<PPortfolioHome> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FPortfolioHome> create(
      Provider<PPortfolioHome> presenterProvider) {
    return new FPortfolioHome_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FPortfolioHome instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the field directly, so FPortfolioHome.presenter must be visible from this package;
   * callers can also use this alone to set a presenter without a provider.
   */
  public static void injectPresenter(FPortfolioHome instance, PPortfolioHome presenter) {
    instance.presenter = presenter;
  }
}
