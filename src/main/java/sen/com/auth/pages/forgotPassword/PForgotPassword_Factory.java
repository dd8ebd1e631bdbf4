/*
 * Builds PForgotPassword presenters from an auth manager and an analytics manager, both held as
 * providers. get resolves the two providers and passes them to newInstance, which calls the
 * constructor. create is the static form of this class's constructor.
 */
package sen.com.auth.pages.forgotPassword;

import dagger.internal.Factory;

import id.co.brasaren.core.auth.manager.AuthAnalyticManager;
import id.co.brasaren.core.auth.manager.AuthManager;

import javax.inject.Provider;

public final class PForgotPassword_Factory implements Factory<PForgotPassword> {
  private final Provider<AuthManager> authManagerProvider;

  private final Provider<AuthAnalyticManager> authAnalyticManagerProvider;

  public PForgotPassword_Factory(Provider<AuthManager> authManagerProvider,
      Provider<AuthAnalyticManager> authAnalyticManagerProvider) {
    this.authManagerProvider = authManagerProvider;
    this.authAnalyticManagerProvider = authAnalyticManagerProvider;
  }

  @Override
  public PForgotPassword get() {
    // The auth manager is resolved before the analytics manager, and every call produces a new
    // presenter.
    return newInstance(authManagerProvider.get(), authAnalyticManagerProvider.get());
  }

  public static PForgotPassword_Factory create(Provider<AuthManager> authManagerProvider,
      Provider<AuthAnalyticManager> authAnalyticManagerProvider) {
    return new PForgotPassword_Factory(authManagerProvider, authAnalyticManagerProvider);
  }

  /**
   * Parameter order is auth manager then analytics manager. This is the reverse of
   * InputEmailPresenter_Factory.newInstance, so copying between the two needs care.
   */
  public static PForgotPassword newInstance(AuthManager authManager,
      AuthAnalyticManager authAnalyticManager) {
    return new PForgotPassword(authManager, authAnalyticManager);
  }
}
