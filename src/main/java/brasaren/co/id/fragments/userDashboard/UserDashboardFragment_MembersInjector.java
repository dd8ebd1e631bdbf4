/*
 * Sets a UserDashboardFragment's presenter field from a Provider<UserDashboardPresenter>. The
 * constructor only keeps the provider, and get() is called when injectMembers runs.
 */
package brasaren.co.id.fragments.userDashboard;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("rawtypes")
public final class UserDashboardFragment_MembersInjector implements MembersInjector<UserDashboardFragment> {
  private final Provider<UserDashboardPresenter> presenterProvider;

  public UserDashboardFragment_MembersInjector(Provider<UserDashboardPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<UserDashboardFragment> create(Provider<UserDashboardPresenter> presenterProvider) {
    return new UserDashboardFragment_MembersInjector(presenterProvider);
  }

  /**
   * Each call fetches again, so injecting the same fragment twice replaces the presenter with the
   * provider's next result.
   */
  @Override
  public void injectMembers(UserDashboardFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(UserDashboardFragment instance, UserDashboardPresenter presenter) {
    instance.presenter = presenter;
  }
}
