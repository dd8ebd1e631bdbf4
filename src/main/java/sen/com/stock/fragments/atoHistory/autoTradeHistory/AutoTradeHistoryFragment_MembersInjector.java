/*
 * Sets the presenter field of an AutoTradeHistoryFragment. create wraps a presenter provider, and
 * each injectMembers call takes one presenter from it and passes it to the static injectPresenter.
 * injectPresenter writes the field directly, so the field must be reachable from this package.
 */
package sen.com.stock.fragments.atoHistory.autoTradeHistory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AutoTradeHistoryFragment_MembersInjector implements MembersInjector<AutoTradeHistoryFragment> {
  private final Provider<AutoTradeHistoryPresenter> presenterProvider;

  public AutoTradeHistoryFragment_MembersInjector(Provider<AutoTradeHistoryPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AutoTradeHistoryFragment> create(Provider<AutoTradeHistoryPresenter> presenterProvider) {
    return new AutoTradeHistoryFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AutoTradeHistoryFragment instance) {
    // Whether each get returns a fresh or a shared presenter depends on how the provider is bound.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(AutoTradeHistoryFragment instance, AutoTradeHistoryPresenter presenter) {
    instance.presenter = presenter;
  }
}
