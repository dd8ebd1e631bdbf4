package sen.com.stock.pages.profitAndLost.dashboard;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PNLDashboardActivity_MembersInjector implements MembersInjector<PNLDashboardActivity> {
  private final Provider<PNLDashboardPresenter> presenterProvider;

  public PNLDashboardActivity_MembersInjector(Provider<PNLDashboardPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PNLDashboardActivity> create(Provider<PNLDashboardPresenter> presenterProvider) {
    // This only wraps the constructor. A null Provider is accepted here and fails at the first
    // injectMembers.
    return new PNLDashboardActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PNLDashboardActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(PNLDashboardActivity instance, PNLDashboardPresenter presenter) {
    instance.presenter = presenter;
  }
}
