/*
 * Sets the presenter field of a UserThemeInvestDetailsActivity from a Provider given at
 * construction or through create(). injectMembers asks the provider once per call and passes the
 * result to injectPresenter, which assigns it directly.
 */
package sen.com.fund.pages.userThemeInvestDetails;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserThemeInvestDetailsActivity_MembersInjector implements MembersInjector<UserThemeInvestDetailsActivity> {
  private final Provider<UserThemeInvestDetailsPresenter> presenterProvider;

  public UserThemeInvestDetailsActivity_MembersInjector(
      Provider<UserThemeInvestDetailsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<UserThemeInvestDetailsActivity> create(
      Provider<UserThemeInvestDetailsPresenter> presenterProvider) {
    return new UserThemeInvestDetailsActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(UserThemeInvestDetailsActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(UserThemeInvestDetailsActivity instance,
      UserThemeInvestDetailsPresenter presenter) {
    // Direct field write: the activity's presenter field must stay non-private, or this class no
    // longer compiles.
    instance.presenter = presenter;
  }
}
