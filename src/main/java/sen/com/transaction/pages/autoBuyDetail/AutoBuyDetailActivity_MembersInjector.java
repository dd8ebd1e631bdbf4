/*
 * Fills the presenter field of an AutoBuyDetailActivity. injectMembers asks the Provider for a
 * presenter on each call, then hands it to the static injectPresenter, which writes the field
 * directly.
 */
package sen.com.transaction.pages.autoBuyDetail;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AutoBuyDetailActivity_MembersInjector implements MembersInjector<AutoBuyDetailActivity> {
  private final Provider<AutoBuyDetailPresenter> presenterProvider;

  public AutoBuyDetailActivity_MembersInjector(Provider<AutoBuyDetailPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AutoBuyDetailActivity> create(
      Provider<AutoBuyDetailPresenter> presenterProvider) {
    return new AutoBuyDetailActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AutoBuyDetailActivity instance) {
    // Each call runs get() again, so whether two activities share one presenter is decided by the
    // provider, not here.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(AutoBuyDetailActivity instance,
      AutoBuyDetailPresenter presenter) {
    // A plain field write: the presenter field must stay non-private and in this package for this
    // line to compile.
    instance.presenter = presenter;
  }
}
