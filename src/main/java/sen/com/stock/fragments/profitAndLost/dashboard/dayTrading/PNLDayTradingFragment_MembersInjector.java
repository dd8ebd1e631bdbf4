/*
 * Gives PNLDayTradingFragment its presenter. injectMembers takes one presenter from the stored
 * Provider and passes it to the static injectPresenter, which assigns it to the fragment's field.
 */
package sen.com.stock.fragments.profitAndLost.dashboard.dayTrading;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PNLDayTradingFragment_MembersInjector implements MembersInjector<PNLDayTradingFragment> {
  private final Provider<PNLDayTradingPresenter> presenterProvider;

  public PNLDayTradingFragment_MembersInjector(Provider<PNLDayTradingPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PNLDayTradingFragment> create(Provider<PNLDayTradingPresenter> presenterProvider) {
    return new PNLDayTradingFragment_MembersInjector(presenterProvider);
  }

  /**
   * Each call asks the provider again, so whether fragments share a presenter depends on how that
   * provider is bound.
   */
  @Override
  public void injectMembers(PNLDayTradingFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(PNLDayTradingFragment instance, PNLDayTradingPresenter presenter) {
    instance.presenter = presenter;
  }
}
