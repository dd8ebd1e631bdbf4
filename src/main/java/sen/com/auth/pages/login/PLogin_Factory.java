/*
 * Creates PLogin presenters from five dependencies: an auth manager, an analytics manager, and
 * three preference stores. Each dependency is held as a provider. get resolves all five and passes
 * them to newInstance, which invokes the PLogin constructor. create is a static wrapper over this
 * class's constructor.
 */
package sen.com.auth.pages.login;

import dagger.internal.Factory;

import id.co.brasaren.base.storage.models.BrasarenPreference;
import id.co.brasaren.base.storage.models.AuthPreference;
import id.co.brasaren.base.storage.models.SecretPreference;
import id.co.brasaren.core.auth.manager.AuthAnalyticManager;
import id.co.brasaren.core.auth.manager.AuthManager;

import javax.inject.Provider;

public final class PLogin_Factory implements Factory<PLogin> {
  private final Provider<AuthManager> authManagerProvider;

  private final Provider<AuthAnalyticManager> authAnalyticManagerProvider;

  private final Provider<SecretPreference> secretPreferenceProvider;

  private final Provider<AuthPreference> authPreferenceProvider;

  private final Provider<BrasarenPreference> brasarenPreferenceProvider;

  /**
   * The constructor only keeps the providers, so no dependency is created at this point.
   */
  public PLogin_Factory(Provider<AuthManager> authManagerProvider,
      Provider<AuthAnalyticManager> authAnalyticManagerProvider,
      Provider<SecretPreference> secretPreferenceProvider,
      Provider<AuthPreference> authPreferenceProvider,
      Provider<BrasarenPreference> brasarenPreferenceProvider) {
    this.authManagerProvider = authManagerProvider;
    this.authAnalyticManagerProvider = authAnalyticManagerProvider;
    this.secretPreferenceProvider = secretPreferenceProvider;
    this.authPreferenceProvider = authPreferenceProvider;
    this.brasarenPreferenceProvider = brasarenPreferenceProvider;
  }

  @Override
  public PLogin get() {
    // The five providers are resolved in constructor order. A provider that throws stops the call
    // before any presenter exists, and each successful call returns a new PLogin.
    return newInstance(authManagerProvider.get(), authAnalyticManagerProvider.get(), secretPreferenceProvider.get(), authPreferenceProvider.get(), brasarenPreferenceProvider.get());
  }

  public static PLogin_Factory create(Provider<AuthManager> authManagerProvider,
      Provider<AuthAnalyticManager> authAnalyticManagerProvider,
      Provider<SecretPreference> secretPreferenceProvider,
      Provider<AuthPreference> authPreferenceProvider,
      Provider<BrasarenPreference> brasarenPreferenceProvider) {
    return new PLogin_Factory(authManagerProvider, authAnalyticManagerProvider, secretPreferenceProvider, authPreferenceProvider, brasarenPreferenceProvider);
  }

  /**
   * Builds a presenter straight from already-made dependencies. The order must match the PLogin
   * constructor: auth manager, analytics manager, secret preference, auth preference, then the
   * last preference store.
   */
  public static PLogin newInstance(AuthManager authManager, AuthAnalyticManager authAnalyticManager,
      SecretPreference secretPreference, AuthPreference authPreference,
      BrasarenPreference brasarenPreference) {
    return new PLogin(authManager, authAnalyticManager, secretPreference, authPreference, brasarenPreference);
  }
}
