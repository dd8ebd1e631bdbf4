/*
 * Supplies the presenter of an ACoinTradingView through Dagger's MembersInjector: injectMembers
 * takes one PCoinTradingView from the held provider and assigns it to the view's presenter field,
 * while the static injectPresenter lets a caller set a presenter it already has.
 */
package sen.com.coin.pages.tradingView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ACoinTradingView_MembersInjector implements MembersInjector<ACoinTradingView> {
  private final Provider<PCoinTradingView> presenterProvider;

  public ACoinTradingView_MembersInjector(Provider<PCoinTradingView> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ACoinTradingView> create(
      Provider<PCoinTradingView> presenterProvider) {
    return new ACoinTradingView_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ACoinTradingView instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ACoinTradingView instance, PCoinTradingView presenter) {
    instance.presenter = presenter;
  }
}
