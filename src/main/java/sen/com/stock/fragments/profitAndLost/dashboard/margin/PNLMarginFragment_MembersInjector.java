/*
 * Sets PNLMarginFragment's presenter. create wraps a Provider, and injectMembers pulls one
 * presenter from it and hands it to the static injectPresenter.
 */
package sen.com.stock.fragments.profitAndLost.dashboard.margin;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PNLMarginFragment_MembersInjector implements MembersInjector<PNLMarginFragment> {
  private final Provider<PNLMarginPresenter> presenterProvider;

  public PNLMarginFragment_MembersInjector(Provider<PNLMarginPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PNLMarginFragment> create(Provider<PNLMarginPresenter> presenterProvider) {
    return new PNLMarginFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PNLMarginFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Being static, it can set the field with a presenter obtained elsewhere. It writes the field
   * directly, so that field must stay visible within this package.
   */
  public static void injectPresenter(PNLMarginFragment instance, PNLMarginPresenter presenter) {
    instance.presenter = presenter;
  }
}
