/*
 * Supplies an AutoBuyMutualFundFragment with an AutoBuyMutualFundPresenter, the same presenter
 * type that AutoBuyMutualFundActivity_MembersInjector injects into its activity. injectMembers
 * fetches one presenter from the stored provider and passes it to injectPresenter, which writes
 * the field.
 */
package sen.com.transaction.fragments.autoOrder;

import dagger.MembersInjector;

import javax.inject.Provider;

import sen.com.transaction.pages.autoBuy.AutoBuyMutualFundPresenter;

public final class AutoBuyMutualFundFragment_MembersInjector implements MembersInjector<AutoBuyMutualFundFragment> {
  private final Provider<AutoBuyMutualFundPresenter> presenterProvider;

  public AutoBuyMutualFundFragment_MembersInjector(
      Provider<AutoBuyMutualFundPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AutoBuyMutualFundFragment> create(
      Provider<AutoBuyMutualFundPresenter> presenterProvider) {
    return new AutoBuyMutualFundFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AutoBuyMutualFundFragment instance) {
    // The provider is called once per injection, and a second injection into the same fragment
    // replaces the earlier presenter.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(AutoBuyMutualFundFragment instance,
      AutoBuyMutualFundPresenter presenter) {
    instance.presenter = presenter;
  }
}
