/*
 * Fills the presenter field of a TradingViewActivity through Dagger's MembersInjector contract.
 * create wraps a presenter provider, and injectMembers takes a presenter from that provider and
 * hands it to injectPresenter, which assigns the field directly.
 */
package sen.com.stock.pages.tradingView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TradingViewActivity_MembersInjector implements MembersInjector<TradingViewActivity> {
  private final Provider<TradingViewPresenter> presenterProvider;

  public TradingViewActivity_MembersInjector(Provider<TradingViewPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TradingViewActivity> create(
      Provider<TradingViewPresenter> presenterProvider) {
    return new TradingViewActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TradingViewActivity instance) {
    // Each injection calls provider.get() again, so whether every activity gets its own presenter
    // depends on the provider.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(TradingViewActivity instance, TradingViewPresenter presenter) {
    instance.presenter = presenter;
  }
}
