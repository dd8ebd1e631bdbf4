/*
 * Builds PUpdatePassword objects for Dagger from two providers. Each get fetches an AuthManager
 * and then an AuthAnalyticManager and passes both, in that order, to newInstance, which calls the
 * PUpdatePassword constructor. create wraps the public constructor, and newInstance lets callers
 * that already hold both managers skip the providers.
 */
package sen.com.auth.pages.updatePassword;

import dagger.internal.Factory;

import id.co.brasaren.core.auth.manager.AuthAnalyticManager;
import id.co.brasaren.core.auth.manager.AuthManager;

import javax.inject.Provider;

public final class PUpdatePassword_Factory implements Factory<PUpdatePassword> {
  private final Provider<AuthManager> authManagerProvider;

  private final Provider<AuthAnalyticManager> authAnalyticManagerProvider;

  public PUpdatePassword_Factory(Provider<AuthManager> authManagerProvider,
      Provider<AuthAnalyticManager> authAnalyticManagerProvider) {
    this.authManagerProvider = authManagerProvider;
    this.authAnalyticManagerProvider = authAnalyticManagerProvider;
  }

  @Override
  public PUpdatePassword get() {
    // A new pair of lookups happens on every call, so each PUpdatePassword gets whatever the
    // providers return at that moment.
    return newInstance(authManagerProvider.get(), authAnalyticManagerProvider.get());
  }

  public static PUpdatePassword_Factory create(Provider<AuthManager> authManagerProvider,
      Provider<AuthAnalyticManager> authAnalyticManagerProvider) {
    return new PUpdatePassword_Factory(authManagerProvider, authAnalyticManagerProvider);
  }

  public static PUpdatePassword newInstance(AuthManager authManager,
      AuthAnalyticManager authAnalyticManager) {
    return new PUpdatePassword(authManager, authAnalyticManager);
  }
}
