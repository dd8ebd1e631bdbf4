/*
 * Builds PRegisterGoogleAuth objects from the same five dependency types that PRegister_Factory
 * uses: AuthManager, ConfigManager, AuthAnalyticManager, UtilsPreference and AuthPreference. get()
 * reads each Provider once, in field order, and passes the values through newInstance to the
 * constructor, giving a new PRegisterGoogleAuth per call. create() is a static shortcut to this
 * factory's constructor.
 */
package sen.com.auth.pages.registerGgAuth;

import dagger.internal.Factory;

import id.co.brasaren.base.storage.models.AuthPreference;
import id.co.brasaren.base.storage.models.UtilsPreference;
import id.co.brasaren.core.auth.manager.AuthAnalyticManager;
import id.co.brasaren.core.auth.manager.AuthManager;
import id.co.brasaren.core.config.manager.ConfigManager;

import javax.inject.Provider;

public final class PRegisterGoogleAuth_Factory implements Factory<PRegisterGoogleAuth> {
  private final Provider<AuthManager> authManagerProvider;

  private final Provider<ConfigManager> configManagerProvider;

  /**
   * Supplies the AuthAnalyticManager, passed third to the constructor.
   */
  private final Provider<AuthAnalyticManager> analyticsManagerProvider;

  private final Provider<UtilsPreference> preferenceProvider;

  private final Provider<AuthPreference> authPreferenceProvider;

  public PRegisterGoogleAuth_Factory(Provider<AuthManager> authManagerProvider,
      Provider<ConfigManager> configManagerProvider,
      Provider<AuthAnalyticManager> analyticsManagerProvider,
      Provider<UtilsPreference> preferenceProvider,
      Provider<AuthPreference> authPreferenceProvider) {
    this.authManagerProvider = authManagerProvider;
    this.configManagerProvider = configManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.preferenceProvider = preferenceProvider;
    this.authPreferenceProvider = authPreferenceProvider;
  }

  @Override
  public PRegisterGoogleAuth get() {
    // If any provider throws, construction stops there and the providers to its right are not
    // asked.
    return newInstance(authManagerProvider.get(), configManagerProvider.get(), analyticsManagerProvider.get(), preferenceProvider.get(), authPreferenceProvider.get());
  }

  public static PRegisterGoogleAuth_Factory create(Provider<AuthManager> authManagerProvider,
      Provider<ConfigManager> configManagerProvider,
      Provider<AuthAnalyticManager> analyticsManagerProvider,
      Provider<UtilsPreference> preferenceProvider,
      Provider<AuthPreference> authPreferenceProvider) {
    return new PRegisterGoogleAuth_Factory(authManagerProvider, configManagerProvider, analyticsManagerProvider, preferenceProvider, authPreferenceProvider);
  }

  /**
   * Parameter order mirrors the PRegisterGoogleAuth constructor; callers with ready values can
   * call this directly and skip the providers.
   */
  public static PRegisterGoogleAuth newInstance(AuthManager authManager,
      ConfigManager configManager, AuthAnalyticManager analyticsManager, UtilsPreference preference,
      AuthPreference authPreference) {
    return new PRegisterGoogleAuth(authManager, configManager, analyticsManager, preference, authPreference);
  }
}
