package sen.com.stock.pages.depositoUpdateBank;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DepositoUpdateBankActivity_MembersInjector implements MembersInjector<DepositoUpdateBankActivity> {
  private final Provider<DepositoUpdateBankPresenter> presenterProvider;

  public DepositoUpdateBankActivity_MembersInjector(Provider<DepositoUpdateBankPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DepositoUpdateBankActivity> create(Provider<DepositoUpdateBankPresenter> presenterProvider) {
    return new DepositoUpdateBankActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DepositoUpdateBankActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(DepositoUpdateBankActivity instance, DepositoUpdateBankPresenter presenter) {
    // This is a plain assignment, so the activity's presenter field must be reachable from this
    // package.
    instance.presenter = presenter;
  }
}
