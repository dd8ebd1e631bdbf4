package sen.com.stock.pages.depositoHistoryDetails;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DepositoHistoryDetailsActivity_MembersInjector implements MembersInjector<DepositoHistoryDetailsActivity> {
  private final Provider<DepositoHistoryDetailsPresenter> presenterProvider;

  public DepositoHistoryDetailsActivity_MembersInjector(Provider<DepositoHistoryDetailsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DepositoHistoryDetailsActivity> create(Provider<DepositoHistoryDetailsPresenter> presenterProvider) {
    return new DepositoHistoryDetailsActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DepositoHistoryDetailsActivity instance) {
    // Whether repeated calls yield the same presenter depends on the Provider's binding, not on
    // this class.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(DepositoHistoryDetailsActivity instance, DepositoHistoryDetailsPresenter presenter) {
    instance.presenter = presenter;
  }
}
