/*
 * Sets NotificationSettingsActivity's presenter field to a NotificationSettingsPresenter taken
 * from the stored provider. injectMembers does the lookup and injectPresenter does the write.
 */
package sen.com.user.pages.notificationSettings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationSettingsActivity_MembersInjector implements MembersInjector<NotificationSettingsActivity> {
  private final Provider<NotificationSettingsPresenter> presenterProvider;

  public NotificationSettingsActivity_MembersInjector(
      Provider<NotificationSettingsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<NotificationSettingsActivity> create(
      Provider<NotificationSettingsPresenter> presenterProvider) {
    return new NotificationSettingsActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(NotificationSettingsActivity instance) {
    // The provider is asked on every injectMembers call, so whether two injected instances share
    // one presenter depends on how that provider was bound.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(NotificationSettingsActivity instance,
      NotificationSettingsPresenter presenter) {
    instance.presenter = presenter;
  }
}
