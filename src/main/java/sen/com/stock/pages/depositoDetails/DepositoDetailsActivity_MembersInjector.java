package sen.com.stock.pages.depositoDetails;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DepositoDetailsActivity_MembersInjector implements MembersInjector<DepositoDetailsActivity> {
  private final Provider<DepositoDetailsPresenter> presenterProvider;

  public DepositoDetailsActivity_MembersInjector(Provider<DepositoDetailsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DepositoDetailsActivity> create(Provider<DepositoDetailsPresenter> presenterProvider) {
    // This is equivalent to the constructor: the Provider is stored and not called until
    // injectMembers.
    return new DepositoDetailsActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DepositoDetailsActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(DepositoDetailsActivity instance, DepositoDetailsPresenter presenter) {
    instance.presenter = presenter;
  }
}
