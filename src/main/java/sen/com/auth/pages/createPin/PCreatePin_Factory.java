/*
 * Creates PCreatePin presenters from six dependencies: an auth manager, a biometric manager,
 * secret and auth preferences, a config manager and an analytics manager. Each dependency is held
 * as a provider. get resolves all six and passes them to newInstance, which runs the PCreatePin
 * constructor. create is a static wrapper around this class's constructor.
 */
package sen.com.auth.pages.createPin;

import dagger.internal.Factory;

import id.co.brasaren.base.storage.models.AuthPreference;
import id.co.brasaren.base.storage.models.SecretPreference;
import id.co.brasaren.core.auth.manager.AuthAnalyticManager;
import id.co.brasaren.core.auth.manager.AuthBioMetricManager;
import id.co.brasaren.core.auth.manager.AuthManager;
import id.co.brasaren.core.config.manager.ConfigManager;

import javax.inject.Provider;

public final class PCreatePin_Factory implements Factory<PCreatePin> {
  private final Provider<AuthManager> authManagerProvider;

  private final Provider<AuthBioMetricManager> bioManagerProvider;

  private final Provider<SecretPreference> secretPreferenceProvider;

  private final Provider<ConfigManager> configManagerProvider;

  private final Provider<AuthPreference> authPreferenceProvider;

  private final Provider<AuthAnalyticManager> authAnalyticManagerProvider;

  /**
   * The constructor only stores the six providers, so nothing is resolved until get is called.
   */
  public PCreatePin_Factory(Provider<AuthManager> authManagerProvider,
      Provider<AuthBioMetricManager> bioManagerProvider,
      Provider<SecretPreference> secretPreferenceProvider,
      Provider<ConfigManager> configManagerProvider,
      Provider<AuthPreference> authPreferenceProvider,
      Provider<AuthAnalyticManager> authAnalyticManagerProvider) {
    this.authManagerProvider = authManagerProvider;
    this.bioManagerProvider = bioManagerProvider;
    this.secretPreferenceProvider = secretPreferenceProvider;
    this.configManagerProvider = configManagerProvider;
    this.authPreferenceProvider = authPreferenceProvider;
    this.authAnalyticManagerProvider = authAnalyticManagerProvider;
  }

  @Override
  public PCreatePin get() {
    // The providers are called left to right in the constructor's parameter order. If one throws,
    // no presenter is built, and the providers after it are never called. Every successful call
    // returns a new presenter.
    return newInstance(authManagerProvider.get(), bioManagerProvider.get(), secretPreferenceProvider.get(), configManagerProvider.get(), authPreferenceProvider.get(), authAnalyticManagerProvider.get());
  }

  public static PCreatePin_Factory create(Provider<AuthManager> authManagerProvider,
      Provider<AuthBioMetricManager> bioManagerProvider,
      Provider<SecretPreference> secretPreferenceProvider,
      Provider<ConfigManager> configManagerProvider,
      Provider<AuthPreference> authPreferenceProvider,
      Provider<AuthAnalyticManager> authAnalyticManagerProvider) {
    return new PCreatePin_Factory(authManagerProvider, bioManagerProvider, secretPreferenceProvider, configManagerProvider, authPreferenceProvider, authAnalyticManagerProvider);
  }

  /**
   * Lets a caller that already holds all six dependencies build a presenter without providers. The
   * order must match the PCreatePin constructor, with the config manager placed between the secret
   * preference and the auth preference.
   */
  public static PCreatePin newInstance(AuthManager authManager, AuthBioMetricManager bioManager,
      SecretPreference secretPreference, ConfigManager configManager,
      AuthPreference authPreference, AuthAnalyticManager authAnalyticManager) {
    return new PCreatePin(authManager, bioManager, secretPreference, configManager, authPreference, authAnalyticManager);
  }
}
