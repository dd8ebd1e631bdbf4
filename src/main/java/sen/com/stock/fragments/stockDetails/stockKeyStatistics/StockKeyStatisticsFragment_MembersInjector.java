/*
 * Sets StockKeyStatisticsFragment's presenter field from a Provider. injectMembers resolves the
 * provider at call time and forwards the value to the static injectPresenter, which does the
 * assignment.
 */
package sen.com.stock.fragments.stockDetails.stockKeyStatistics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StockKeyStatisticsFragment_MembersInjector implements MembersInjector<StockKeyStatisticsFragment> {
  private final Provider<StockKeyStatisticsPresenter> presenterProvider;

  public StockKeyStatisticsFragment_MembersInjector(Provider<StockKeyStatisticsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<StockKeyStatisticsFragment> create(Provider<StockKeyStatisticsPresenter> presenterProvider) {
    return new StockKeyStatisticsFragment_MembersInjector(presenterProvider);
  }

  /**
   * No presenter exists until this runs, because building the injector never calls the provider.
   */
  @Override
  public void injectMembers(StockKeyStatisticsFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(StockKeyStatisticsFragment instance, StockKeyStatisticsPresenter presenter) {
    instance.presenter = presenter;
  }
}
