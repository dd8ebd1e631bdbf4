/*
 * Creates a PRegisterSocMed from a single AuthManager: get() takes the manager from its Provider
 * and passes it through newInstance to the constructor, so each call returns a new
 * PRegisterSocMed.
 */
package sen.com.auth.pages.registerSocMed;

import dagger.internal.Factory;

import id.co.brasaren.core.auth.manager.AuthManager;

import javax.inject.Provider;

public final class PRegisterSocMed_Factory implements Factory<PRegisterSocMed> {
  private final Provider<AuthManager> authManagerProvider;

  public PRegisterSocMed_Factory(Provider<AuthManager> authManagerProvider) {
    this.authManagerProvider = authManagerProvider;
  }

  @Override
  public PRegisterSocMed get() {
    return newInstance(authManagerProvider.get());
  }

  public static PRegisterSocMed_Factory create(Provider<AuthManager> authManagerProvider) {
    return new PRegisterSocMed_Factory(authManagerProvider);
  }

  /**
   * Lets callers that already hold an AuthManager build one without a provider.
   */
  public static PRegisterSocMed newInstance(AuthManager authManager) {
    return new PRegisterSocMed(authManager);
  }
}
