/*
 * Builds PConfirmPassword objects from an AuthManager and an AuthPreference. get() resolves both
 * providers at call time and passes them to newInstance, so each call returns a new
 * PConfirmPassword. create wraps the two providers without resolving them.
 */
package sen.com.auth.pages.confirmPassword;

import dagger.internal.Factory;

import id.co.brasaren.base.storage.models.AuthPreference;
import id.co.brasaren.core.auth.manager.AuthManager;

import javax.inject.Provider;

public final class PConfirmPassword_Factory implements Factory<PConfirmPassword> {
  private final Provider<AuthManager> authManagerProvider;

  private final Provider<AuthPreference> authPreferenceProvider;

  public PConfirmPassword_Factory(Provider<AuthManager> authManagerProvider,
      Provider<AuthPreference> authPreferenceProvider) {
    this.authManagerProvider = authManagerProvider;
    this.authPreferenceProvider = authPreferenceProvider;
  }

  @Override
  public PConfirmPassword get() {
    // The AuthManager is resolved before the AuthPreference, matching the constructor's parameter
    // order.
    return newInstance(authManagerProvider.get(), authPreferenceProvider.get());
  }

  public static PConfirmPassword_Factory create(Provider<AuthManager> authManagerProvider,
      Provider<AuthPreference> authPreferenceProvider) {
    return new PConfirmPassword_Factory(authManagerProvider, authPreferenceProvider);
  }

  /**
   * Builds the object directly from ready values, for callers that have no providers.
   */
  public static PConfirmPassword newInstance(AuthManager authManager,
      AuthPreference authPreference) {
    return new PConfirmPassword(authManager, authPreference);
  }
}
