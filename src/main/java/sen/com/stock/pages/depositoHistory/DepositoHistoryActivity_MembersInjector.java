package sen.com.stock.pages.depositoHistory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DepositoHistoryActivity_MembersInjector implements MembersInjector<DepositoHistoryActivity> {
  private final Provider<DepositoHistoryPresenter> presenterProvider;

  public DepositoHistoryActivity_MembersInjector(Provider<DepositoHistoryPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DepositoHistoryActivity> create(Provider<DepositoHistoryPresenter> presenterProvider) {
    return new DepositoHistoryActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DepositoHistoryActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(DepositoHistoryActivity instance, DepositoHistoryPresenter presenter) {
    // This can be used without a Provider to set a known presenter. A null instance throws
    // NullPointerException here.
    instance.presenter = presenter;
  }
}
