/*
 * Hands StockBonusPortfolioFragment its presenter. The Provider kept by the constructor is read
 * once per injectMembers call, and the result goes through injectPresenter into the fragment's
 * field.
 */
package sen.com.stock.fragments.stockBonusPortfolio;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StockBonusPortfolioFragment_MembersInjector implements MembersInjector<StockBonusPortfolioFragment> {
  private final Provider<StockBonusPortfolioPresenter> presenterProvider;

  public StockBonusPortfolioFragment_MembersInjector(Provider<StockBonusPortfolioPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  /**
   * Does the same as the constructor. The provider is kept unevaluated, so no presenter exists
   * until injectMembers runs.
   */
  public static MembersInjector<StockBonusPortfolioFragment> create(Provider<StockBonusPortfolioPresenter> presenterProvider) {
    return new StockBonusPortfolioFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(StockBonusPortfolioFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(StockBonusPortfolioFragment instance, StockBonusPortfolioPresenter presenter) {
    instance.presenter = presenter;
  }
}
