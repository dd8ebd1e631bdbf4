/*
 * Sets the presenter field of a UserThemeInvestHistoryActivity from a Provider kept since
 * construction. injectMembers requests one presenter per call and passes it to injectPresenter,
 * which callers may also use directly with an existing presenter.
 */
package sen.com.fund.pages.userThemeInvestHistory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserThemeInvestHistoryActivity_MembersInjector implements MembersInjector<UserThemeInvestHistoryActivity> {
  private final Provider<UserThemeInvestHistoryPresenter> presenterProvider;

  public UserThemeInvestHistoryActivity_MembersInjector(
      Provider<UserThemeInvestHistoryPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<UserThemeInvestHistoryActivity> create(
      Provider<UserThemeInvestHistoryPresenter> presenterProvider) {
    return new UserThemeInvestHistoryActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(UserThemeInvestHistoryActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(UserThemeInvestHistoryActivity instance,
      UserThemeInvestHistoryPresenter presenter) {
    // Plain assignment, so the activity's presenter field must remain reachable from this package.
    instance.presenter = presenter;
  }
}
