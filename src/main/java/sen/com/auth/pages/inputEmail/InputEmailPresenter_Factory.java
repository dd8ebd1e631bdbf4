/*
 * Builds InputEmailPresenter instances from an analytics manager and an auth manager, both held as
 * providers. get resolves them and forwards them to newInstance, which runs the presenter's
 * constructor. create is a static alias for this class's constructor.
 */
package sen.com.auth.pages.inputEmail;

import dagger.internal.Factory;

import id.co.brasaren.core.auth.manager.AuthAnalyticManager;
import id.co.brasaren.core.auth.manager.AuthManager;

import javax.inject.Provider;

public final class InputEmailPresenter_Factory implements Factory<InputEmailPresenter> {
  private final Provider<AuthAnalyticManager> authAnalyticManagerProvider;

  private final Provider<AuthManager> authManagerProvider;

  public InputEmailPresenter_Factory(Provider<AuthAnalyticManager> authAnalyticManagerProvider,
      Provider<AuthManager> authManagerProvider) {
    this.authAnalyticManagerProvider = authAnalyticManagerProvider;
    this.authManagerProvider = authManagerProvider;
  }

  @Override
  public InputEmailPresenter get() {
    // The analytics manager is resolved first, then the auth manager, matching the constructor;
    // each call returns a new presenter.
    return newInstance(authAnalyticManagerProvider.get(), authManagerProvider.get());
  }

  public static InputEmailPresenter_Factory create(
      Provider<AuthAnalyticManager> authAnalyticManagerProvider,
      Provider<AuthManager> authManagerProvider) {
    return new InputEmailPresenter_Factory(authAnalyticManagerProvider, authManagerProvider);
  }

  /**
   * Here the analytics manager comes before the auth manager, the opposite of the order used by
   * the forgot-password and connected-devices factories.
   */
  public static InputEmailPresenter newInstance(AuthAnalyticManager authAnalyticManager,
      AuthManager authManager) {
    return new InputEmailPresenter(authAnalyticManager, authManager);
  }
}
