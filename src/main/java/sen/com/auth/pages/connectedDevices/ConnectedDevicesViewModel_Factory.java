/*
 * Builds ConnectedDevicesViewModel instances from an auth manager and an analytics manager, both
 * held as providers. get resolves both providers and passes them to newInstance, which calls the
 * view model's constructor. create is a static form of the constructor. Unlike the other factories
 * here, it implements no Dagger Factory interface.
 */
package sen.com.auth.pages.connectedDevices;

import id.co.brasaren.core.auth.manager.AuthAnalyticManager;
import id.co.brasaren.core.auth.manager.AuthManager;

import javax.inject.Provider;

public final class ConnectedDevicesViewModel_Factory {
  private final Provider<AuthManager> authManagerProvider;

  private final Provider<AuthAnalyticManager> authAnalyticManagerProvider;

  public ConnectedDevicesViewModel_Factory(Provider<AuthManager> authManagerProvider,
      Provider<AuthAnalyticManager> authAnalyticManagerProvider) {
    this.authManagerProvider = authManagerProvider;
    this.authAnalyticManagerProvider = authAnalyticManagerProvider;
  }

  /**
   * Resolves both providers again on every call and always returns a brand-new view model.
   */
  public ConnectedDevicesViewModel get() {
    return newInstance(authManagerProvider.get(), authAnalyticManagerProvider.get());
  }

  public static ConnectedDevicesViewModel_Factory create(
      Provider<AuthManager> authManagerProvider,
      Provider<AuthAnalyticManager> authAnalyticManagerProvider) {
    return new ConnectedDevicesViewModel_Factory(authManagerProvider, authAnalyticManagerProvider);
  }

  /**
   * Argument order matches the constructor, with the auth manager first and the analytics manager
   * second.
   */
  public static ConnectedDevicesViewModel newInstance(AuthManager authManager,
      AuthAnalyticManager authAnalyticManager) {
    return new ConnectedDevicesViewModel(authManager, authAnalyticManager);
  }
}
