/*
 * Fills the presenter field of a StockDetailsHistoricalActivity from a Provider kept since
 * construction. injectMembers asks the provider for a presenter and passes it to the static
 * injectPresenter, which writes the activity's field directly, so that field cannot be private.
 */
package sen.com.stock.pages.stockDetailsHistorical;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StockDetailsHistoricalActivity_MembersInjector implements MembersInjector<StockDetailsHistoricalActivity> {
  private final Provider<StockDetailsHistoricalPresenter> presenterProvider;

  public StockDetailsHistoricalActivity_MembersInjector(Provider<StockDetailsHistoricalPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<StockDetailsHistoricalActivity> create(Provider<StockDetailsHistoricalPresenter> presenterProvider) {
    return new StockDetailsHistoricalActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(StockDetailsHistoricalActivity instance) {
    // The provider is asked again on each call; whether the same presenter comes back depends on
    // how the provider is bound.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(StockDetailsHistoricalActivity instance, StockDetailsHistoricalPresenter presenter) {
    instance.presenter = presenter;
  }
}
