/*
 * Produces NotificationSettingsPresenter objects from a UserManager and a UserAnalyticsManager.
 * create() stores both providers, and get() resolves them when it runs and builds the presenter
 * through newInstance.
 */
package sen.com.user.pages.notificationSettings;

import dagger.internal.Factory;

import id.co.brasaren.core.user.manager.UserAnalyticsManager;
import id.co.brasaren.core.user.manager.UserManager;

import javax.inject.Provider;

public final class NotificationSettingsPresenter_Factory implements Factory<NotificationSettingsPresenter> {
  private final Provider<UserManager> managerProvider;

  private final Provider<UserAnalyticsManager> userAnalyticsManagerProvider;

  public NotificationSettingsPresenter_Factory(Provider<UserManager> managerProvider,
      Provider<UserAnalyticsManager> userAnalyticsManagerProvider) {
    this.managerProvider = managerProvider;
    this.userAnalyticsManagerProvider = userAnalyticsManagerProvider;
  }

  @Override
  public NotificationSettingsPresenter get() {
    // The manager is resolved before the analytics manager. An exception from the first lookup
    // stops the second, and no presenter is built.
    return newInstance(managerProvider.get(), userAnalyticsManagerProvider.get());
  }

  public static NotificationSettingsPresenter_Factory create(
      Provider<UserManager> managerProvider,
      Provider<UserAnalyticsManager> userAnalyticsManagerProvider) {
    return new NotificationSettingsPresenter_Factory(managerProvider, userAnalyticsManagerProvider);
  }

  /**
   * Direct construction path, taking the manager first and the analytics manager second, in the
   * order the presenter's constructor takes them.
   */
  public static NotificationSettingsPresenter newInstance(UserManager manager,
      UserAnalyticsManager userAnalyticsManager) {
    return new NotificationSettingsPresenter(manager, userAnalyticsManager);
  }
}
