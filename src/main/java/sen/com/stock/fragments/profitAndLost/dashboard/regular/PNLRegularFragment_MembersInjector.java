/*
 * Injects PNLRegularFragment's presenter. The value is read from the stored Provider when
 * injectMembers runs and written by injectPresenter as a plain field assignment.
 */
package sen.com.stock.fragments.profitAndLost.dashboard.regular;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PNLRegularFragment_MembersInjector implements MembersInjector<PNLRegularFragment> {
  private final Provider<PNLRegularPresenter> presenterProvider;

  public PNLRegularFragment_MembersInjector(Provider<PNLRegularPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PNLRegularFragment> create(Provider<PNLRegularPresenter> presenterProvider) {
    return new PNLRegularFragment_MembersInjector(presenterProvider);
  }

  /**
   * Assigns whatever the provider returns, so a later call on the same fragment replaces the
   * earlier presenter.
   */
  @Override
  public void injectMembers(PNLRegularFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(PNLRegularFragment instance, PNLRegularPresenter presenter) {
    instance.presenter = presenter;
  }
}
