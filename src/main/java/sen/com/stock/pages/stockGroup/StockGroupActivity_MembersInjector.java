/*
 * Fills a StockGroupActivity's presenter field. injectMembers fetches a presenter from the
 * Provider held since construction and gives it to the static injectPresenter, which assigns it.
 */
package sen.com.stock.pages.stockGroup;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StockGroupActivity_MembersInjector implements MembersInjector<StockGroupActivity> {
  private final Provider<StockGroupPresenter> presenterProvider;

  public StockGroupActivity_MembersInjector(Provider<StockGroupPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<StockGroupActivity> create(Provider<StockGroupPresenter> presenterProvider) {
    return new StockGroupActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(StockGroupActivity instance) {
    // Each injection fetches from the provider again; the binding, not this class, decides whether
    // the instance is new.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(StockGroupActivity instance, StockGroupPresenter presenter) {
    instance.presenter = presenter;
  }
}
