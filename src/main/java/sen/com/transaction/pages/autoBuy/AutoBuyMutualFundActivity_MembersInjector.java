/*
 * Injects an AutoBuyMutualFundPresenter into an AutoBuyMutualFundActivity. create stores the
 * provider, injectMembers draws one presenter from it per call, and injectPresenter assigns it.
 * AutoBuyMutualFundPresenter_Factory in this package builds such presenters from a
 * FundManagerImpl.
 */
package sen.com.transaction.pages.autoBuy;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AutoBuyMutualFundActivity_MembersInjector implements MembersInjector<AutoBuyMutualFundActivity> {
  private final Provider<AutoBuyMutualFundPresenter> presenterProvider;

  public AutoBuyMutualFundActivity_MembersInjector(
      Provider<AutoBuyMutualFundPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AutoBuyMutualFundActivity> create(
      Provider<AutoBuyMutualFundPresenter> presenterProvider) {
    return new AutoBuyMutualFundActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AutoBuyMutualFundActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(AutoBuyMutualFundActivity instance,
      AutoBuyMutualFundPresenter presenter) {
    // The field is written from outside the activity class, so the presenter field cannot be
    // private.
    instance.presenter = presenter;
  }
}
