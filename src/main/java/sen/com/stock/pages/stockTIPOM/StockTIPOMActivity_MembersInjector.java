/*
 * Injects a StockTIPOMActivity's presenter. injectMembers gets one from the stored Provider and
 * passes it to the static injectPresenter, which writes the activity's non-private field.
 */
package sen.com.stock.pages.stockTIPOM;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StockTIPOMActivity_MembersInjector implements MembersInjector<StockTIPOMActivity> {
  private final Provider<StockTIPOMPresenter> presenterProvider;

  public StockTIPOMActivity_MembersInjector(Provider<StockTIPOMPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<StockTIPOMActivity> create(Provider<StockTIPOMPresenter> presenterProvider) {
    return new StockTIPOMActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(StockTIPOMActivity instance) {
    // The provider is queried on every injection rather than once at construction.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(StockTIPOMActivity instance, StockTIPOMPresenter presenter) {
    instance.presenter = presenter;
  }
}
