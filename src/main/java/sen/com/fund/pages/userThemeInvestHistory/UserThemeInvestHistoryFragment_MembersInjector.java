/*
 * Sets the presenter field of a UserThemeInvestHistoryFragment, using the same presenter type that
 * the history activity receives. Each injector uses its own provider, so the fragment gets
 * whatever this provider returns. injectMembers asks once per call and delegates the assignment to
 * injectPresenter.
 */
package sen.com.fund.pages.userThemeInvestHistory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserThemeInvestHistoryFragment_MembersInjector implements MembersInjector<UserThemeInvestHistoryFragment> {
  private final Provider<UserThemeInvestHistoryPresenter> presenterProvider;

  public UserThemeInvestHistoryFragment_MembersInjector(
      Provider<UserThemeInvestHistoryPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<UserThemeInvestHistoryFragment> create(
      Provider<UserThemeInvestHistoryPresenter> presenterProvider) {
    return new UserThemeInvestHistoryFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(UserThemeInvestHistoryFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(UserThemeInvestHistoryFragment instance,
      UserThemeInvestHistoryPresenter presenter) {
    // Assigns directly, so the fragment's presenter field must not be private.
    instance.presenter = presenter;
  }
}
