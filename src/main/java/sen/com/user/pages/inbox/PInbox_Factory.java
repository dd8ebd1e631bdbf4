/*
 * Supplies PInbox objects. create() stores three providers without resolving them, and each get()
 * asks all three at that moment and passes the results to newInstance, which calls the PInbox
 * constructor.
 */
package sen.com.user.pages.inbox;

import dagger.internal.Factory;

import id.co.brasaren.base.storage.models.BrasarenPreference;
import id.co.brasaren.core.user.manager.UserAnalyticsManager;
import id.co.brasaren.core.user.manager.UserManager;

import javax.inject.Provider;

/**
 * Builds PInbox from a UserManager, a UserAnalyticsManager and an BrasarenPreference, resolved from
 * providers each time get() runs.
 */
public final class PInbox_Factory implements Factory<PInbox> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<UserAnalyticsManager> userAnalyticsManagerProvider;

  private final Provider<BrasarenPreference> preferenceProvider;

  public PInbox_Factory(Provider<UserManager> userManagerProvider,
      Provider<UserAnalyticsManager> userAnalyticsManagerProvider,
      Provider<BrasarenPreference> preferenceProvider) {
    this.userManagerProvider = userManagerProvider;
    this.userAnalyticsManagerProvider = userAnalyticsManagerProvider;
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public PInbox get() {
    // Providers are read left to right (user manager, analytics manager, preference). If one
    // throws, the later ones are not asked and no PInbox is made.
    return newInstance(userManagerProvider.get(), userAnalyticsManagerProvider.get(), preferenceProvider.get());
  }

  public static PInbox_Factory create(Provider<UserManager> userManagerProvider,
      Provider<UserAnalyticsManager> userAnalyticsManagerProvider,
      Provider<BrasarenPreference> preferenceProvider) {
    return new PInbox_Factory(userManagerProvider, userAnalyticsManagerProvider, preferenceProvider);
  }

  /**
   * Passes its arguments straight through, in the order the PInbox constructor takes them, for
   * callers that already hold all three dependencies.
   */
  public static PInbox newInstance(UserManager userManager,
      UserAnalyticsManager userAnalyticsManager, BrasarenPreference preference) {
    return new PInbox(userManager, userAnalyticsManager, preference);
  }
}
