/*
 * Sets the presenter field of an AutoBuyConfirmationActivity. The injector holds a provider of
 * AutoBuyConfirmationPresenter, and injectMembers takes one instance from it and hands it to
 * injectPresenter, which assigns the field. The factory in this package builds these presenters
 * from a FundManagerImpl.
 */
package sen.com.transaction.pages.autoBuyConfirmation;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AutoBuyConfirmationActivity_MembersInjector implements MembersInjector<AutoBuyConfirmationActivity> {
  private final Provider<AutoBuyConfirmationPresenter> presenterProvider;

  public AutoBuyConfirmationActivity_MembersInjector(
      Provider<AutoBuyConfirmationPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AutoBuyConfirmationActivity> create(
      Provider<AutoBuyConfirmationPresenter> presenterProvider) {
    return new AutoBuyConfirmationActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AutoBuyConfirmationActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(AutoBuyConfirmationActivity instance,
      AutoBuyConfirmationPresenter presenter) {
    // Any presenter set earlier is overwritten by a later injection.
    instance.presenter = presenter;
  }
}
