package sen.com.stock.pages.profitAndLost.details;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PNLDetailsActivity_MembersInjector implements MembersInjector<PNLDetailsActivity> {
  private final Provider<PNLDetailsPresenter> presenterProvider;

  public PNLDetailsActivity_MembersInjector(Provider<PNLDetailsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PNLDetailsActivity> create(Provider<PNLDetailsPresenter> presenterProvider) {
    return new PNLDetailsActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PNLDetailsActivity instance) {
    // The assignment happens only after get() returns, so a throwing Provider leaves the field
    // untouched.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(PNLDetailsActivity instance, PNLDetailsPresenter presenter) {
    instance.presenter = presenter;
  }
}
