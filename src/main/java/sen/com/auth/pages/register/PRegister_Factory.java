/*
 * Produces PRegister objects from five dependencies: an AuthManager, a ConfigManager, an
 * AuthAnalyticManager, a UtilsPreference and an AuthPreference. Each sits behind a Provider; get()
 * pulls one value from every provider and forwards them to newInstance, which runs the PRegister
 * constructor, so each get() call gives a new PRegister. create() builds the factory from the same
 * five providers in the same order.
 */
package sen.com.auth.pages.register;

import dagger.internal.Factory;

import id.co.brasaren.base.storage.models.AuthPreference;
import id.co.brasaren.base.storage.models.UtilsPreference;
import id.co.brasaren.core.auth.manager.AuthAnalyticManager;
import id.co.brasaren.core.auth.manager.AuthManager;
import id.co.brasaren.core.config.manager.ConfigManager;

import javax.inject.Provider;

public final class PRegister_Factory implements Factory<PRegister> {
  private final Provider<AuthManager> authManagerProvider;

  private final Provider<ConfigManager> configManagerProvider;

  private final Provider<AuthAnalyticManager> authAnalyticManagerProvider;

  /**
   * Typed to UtilsPreference; its value feeds the fourth constructor argument.
   */
  private final Provider<UtilsPreference> preferenceProvider;

  private final Provider<AuthPreference> authPreferenceProvider;

  public PRegister_Factory(Provider<AuthManager> authManagerProvider,
      Provider<ConfigManager> configManagerProvider,
      Provider<AuthAnalyticManager> authAnalyticManagerProvider,
      Provider<UtilsPreference> preferenceProvider,
      Provider<AuthPreference> authPreferenceProvider) {
    this.authManagerProvider = authManagerProvider;
    this.configManagerProvider = configManagerProvider;
    this.authAnalyticManagerProvider = authAnalyticManagerProvider;
    this.preferenceProvider = preferenceProvider;
    this.authPreferenceProvider = authPreferenceProvider;
  }

  @Override
  public PRegister get() {
    // Arguments are evaluated left to right, so if an earlier provider throws, the later ones are
    // never queried and no PRegister is made.
    return newInstance(authManagerProvider.get(), configManagerProvider.get(), authAnalyticManagerProvider.get(), preferenceProvider.get(), authPreferenceProvider.get());
  }

  public static PRegister_Factory create(Provider<AuthManager> authManagerProvider,
      Provider<ConfigManager> configManagerProvider,
      Provider<AuthAnalyticManager> authAnalyticManagerProvider,
      Provider<UtilsPreference> preferenceProvider,
      Provider<AuthPreference> authPreferenceProvider) {
    return new PRegister_Factory(authManagerProvider, configManagerProvider, authAnalyticManagerProvider, preferenceProvider, authPreferenceProvider);
  }

  /**
   * Usable without providers when all five values are already in hand.
   */
  public static PRegister newInstance(AuthManager authManager, ConfigManager configManager,
      AuthAnalyticManager authAnalyticManager, UtilsPreference preference,
      AuthPreference authPreference) {
    return new PRegister(authManager, configManager, authAnalyticManager, preference, authPreference);
  }
}
