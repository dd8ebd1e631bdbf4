/*
 * Injects StockTechIndicatorFragment's presenter. The stored Provider is resolved in
 * injectMembers, and the value is handed to the static injectPresenter, which assigns the field.
 */
package sen.com.stock.fragments.stockDetails.stockTechIndicator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StockTechIndicatorFragment_MembersInjector implements MembersInjector<StockTechIndicatorFragment> {
  private final Provider<StockTechIndicatorPresenter> presenterProvider;

  public StockTechIndicatorFragment_MembersInjector(Provider<StockTechIndicatorPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<StockTechIndicatorFragment> create(Provider<StockTechIndicatorPresenter> presenterProvider) {
    return new StockTechIndicatorFragment_MembersInjector(presenterProvider);
  }

  /**
   * Each call resolves the provider again, so repeated injection may replace the presenter with a
   * different instance.
   */
  @Override
  public void injectMembers(StockTechIndicatorFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(StockTechIndicatorFragment instance, StockTechIndicatorPresenter presenter) {
    instance.presenter = presenter;
  }
}
