/*
 * Creates POtp objects from an AuthManager and an AuthAnalyticManager, each obtained through a
 * Provider when get() runs and handed to newInstance, which calls the constructor; every get()
 * yields a new POtp.
 */
package sen.com.auth.pages.otp;

import dagger.internal.Factory;

import id.co.brasaren.core.auth.manager.AuthAnalyticManager;
import id.co.brasaren.core.auth.manager.AuthManager;

import javax.inject.Provider;

public final class POtp_Factory implements Factory<POtp> {
  private final Provider<AuthManager> authManagerProvider;

  private final Provider<AuthAnalyticManager> authAnalyticManagerProvider;

  public POtp_Factory(Provider<AuthManager> authManagerProvider,
      Provider<AuthAnalyticManager> authAnalyticManagerProvider) {
    this.authManagerProvider = authManagerProvider;
    this.authAnalyticManagerProvider = authAnalyticManagerProvider;
  }

  @Override
  public POtp get() {
    return newInstance(authManagerProvider.get(), authAnalyticManagerProvider.get());
  }

  public static POtp_Factory create(Provider<AuthManager> authManagerProvider,
      Provider<AuthAnalyticManager> authAnalyticManagerProvider) {
    return new POtp_Factory(authManagerProvider, authAnalyticManagerProvider);
  }

  /**
   * Parameter order follows the POtp constructor, with the AuthManager first and then the
   * AuthAnalyticManager; callers holding both values can skip the providers.
   */
  public static POtp newInstance(AuthManager authManager,
      AuthAnalyticManager authAnalyticManager) {
    return new POtp(authManager, authAnalyticManager);
  }
}
