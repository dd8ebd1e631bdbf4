/*
 * Builds PInboxActivities presenters from a UserManager and a UserAnalyticsManager. create stores
 * the two providers; every get call fetches one value from each, user manager first, and forwards
 * them to newInstance, which calls the constructor.
 */
package sen.com.user.fragments.inboxActivities;

import dagger.internal.Factory;

import id.co.brasaren.core.user.manager.UserAnalyticsManager;
import id.co.brasaren.core.user.manager.UserManager;

import javax.inject.Provider;

public final class PInboxActivities_Factory implements Factory<PInboxActivities> {
  private final Provider<UserManager> managerProvider;

  private final Provider<UserAnalyticsManager> userAnalyticsManagerProvider;

  public PInboxActivities_Factory(Provider<UserManager> managerProvider,
      Provider<UserAnalyticsManager> userAnalyticsManagerProvider) {
    this.managerProvider = managerProvider;
    this.userAnalyticsManagerProvider = userAnalyticsManagerProvider;
  }

  @Override
  public PInboxActivities get() {
    return newInstance(managerProvider.get(), userAnalyticsManagerProvider.get());
  }

  public static PInboxActivities_Factory create(Provider<UserManager> managerProvider,
      Provider<UserAnalyticsManager> userAnalyticsManagerProvider) {
    return new PInboxActivities_Factory(managerProvider, userAnalyticsManagerProvider);
  }

  /**
   * Usable without providers when both dependencies are already available; it adds no checks, so
   * nulls pass straight into the constructor.
   */
  public static PInboxActivities newInstance(UserManager manager,
      UserAnalyticsManager userAnalyticsManager) {
    return new PInboxActivities(manager, userAnalyticsManager);
  }
}
