/*
 * Sets the presenter field of an existing UserPortfolioProfileActivity. injectMembers takes one
 * presenter from the stored provider and assigns it through injectPresenter.
 */
package sen.com.investment.pages.userPortfolioProfile;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserPortfolioProfileActivity_MembersInjector implements MembersInjector<UserPortfolioProfileActivity> {
  private final Provider<UserPortfolioProfilePresenter> presenterProvider;

  public UserPortfolioProfileActivity_MembersInjector(
      Provider<UserPortfolioProfilePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<UserPortfolioProfileActivity> create(
      Provider<UserPortfolioProfilePresenter> presenterProvider) {
    return new UserPortfolioProfileActivity_MembersInjector(presenterProvider);
  }

  /**
   * Call this before the activity uses presenter. Calling it again replaces the field with
   * whatever the provider returns next.
   */
  @Override
  public void injectMembers(UserPortfolioProfileActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      UserPortfolioProfileActivity instance, UserPortfolioProfilePresenter presenter) {
    // Writes the field directly, with no null check.
    instance.presenter = presenter;
  }
}
