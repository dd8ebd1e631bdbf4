/*
 * Builds PAuth objects from ten dependencies: a Context, auth, user and config managers, three
 * preference stores, an analytics manager, a GenerateUniqueIdUtils and an AppVersion. Each
 * dependency is held as its own Provider and resolved only when get() runs. The values then pass
 * to newInstance, which calls the PAuth constructor. Since nothing is cached here, every get()
 * builds a new PAuth with freshly requested dependencies.
 */
package sen.com.auth.pages.auth;

import android.content.Context;

import dagger.internal.Factory;

import id.co.brasaren.base.core.config.AppVersion;
import id.co.brasaren.base.core.utils.GenerateUniqueIdUtils;
import id.co.brasaren.base.storage.models.BrasarenPreference;
import id.co.brasaren.base.storage.models.SecretPreference;
import id.co.brasaren.base.storage.models.UtilsPreference;
import id.co.brasaren.core.auth.manager.AuthAnalyticManager;
import id.co.brasaren.core.auth.manager.AuthManager;
import id.co.brasaren.core.config.manager.ConfigManager;
import id.co.brasaren.core.user.manager.UserManager;

import javax.inject.Provider;

public final class PAuth_Factory implements Factory<PAuth> {
  private final Provider<Context> contextProvider;

  private final Provider<AuthManager> authManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<ConfigManager> configManagerProvider;

  private final Provider<SecretPreference> secretPreferenceProvider;

  private final Provider<UtilsPreference> utilsPreferenceProvider;

  private final Provider<BrasarenPreference> brasarenPreferenceProvider;

  private final Provider<AuthAnalyticManager> authAnalyticManagerProvider;

  private final Provider<GenerateUniqueIdUtils> uniqueIDUtilsProvider;

  private final Provider<AppVersion> appVersionProvider;

  /**
   * The ten providers are only stored here and none is called, so building the factory has no side
   * effects and does not need the dependencies to exist yet.
   */
  public PAuth_Factory(Provider<Context> contextProvider, Provider<AuthManager> authManagerProvider,
      Provider<UserManager> userManagerProvider, Provider<ConfigManager> configManagerProvider,
      Provider<SecretPreference> secretPreferenceProvider,
      Provider<UtilsPreference> utilsPreferenceProvider,
      Provider<BrasarenPreference> brasarenPreferenceProvider,
      Provider<AuthAnalyticManager> authAnalyticManagerProvider,
      Provider<GenerateUniqueIdUtils> uniqueIDUtilsProvider, Provider<AppVersion> appVersionProvider) {
    this.contextProvider = contextProvider;
    this.authManagerProvider = authManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.configManagerProvider = configManagerProvider;
    this.secretPreferenceProvider = secretPreferenceProvider;
    this.utilsPreferenceProvider = utilsPreferenceProvider;
    this.brasarenPreferenceProvider = brasarenPreferenceProvider;
    this.authAnalyticManagerProvider = authAnalyticManagerProvider;
    this.uniqueIDUtilsProvider = uniqueIDUtilsProvider;
    this.appVersionProvider = appVersionProvider;
  }

  @Override
  public PAuth get() {
    // Providers are called left to right in constructor order, context first and appVersion last.
    // If any one throws, the later ones are never asked and no PAuth is built.
    return newInstance(contextProvider.get(), authManagerProvider.get(), userManagerProvider.get(), configManagerProvider.get(), secretPreferenceProvider.get(), utilsPreferenceProvider.get(), brasarenPreferenceProvider.get(), authAnalyticManagerProvider.get(), uniqueIDUtilsProvider.get(), appVersionProvider.get());
  }

  /**
   * Same as the constructor; both take the ten providers in one fixed order that must match the
   * fields they fill.
   */
  public static PAuth_Factory create(Provider<Context> contextProvider,
      Provider<AuthManager> authManagerProvider, Provider<UserManager> userManagerProvider,
      Provider<ConfigManager> configManagerProvider,
      Provider<SecretPreference> secretPreferenceProvider,
      Provider<UtilsPreference> utilsPreferenceProvider,
      Provider<BrasarenPreference> brasarenPreferenceProvider,
      Provider<AuthAnalyticManager> authAnalyticManagerProvider,
      Provider<GenerateUniqueIdUtils> uniqueIDUtilsProvider, Provider<AppVersion> appVersionProvider) {
    return new PAuth_Factory(contextProvider, authManagerProvider, userManagerProvider, configManagerProvider, secretPreferenceProvider, utilsPreferenceProvider, brasarenPreferenceProvider, authAnalyticManagerProvider, uniqueIDUtilsProvider, appVersionProvider);
  }

  /**
   * Arguments go to the PAuth constructor in exactly the order received. Two parameters of the
   * same type would not be caught if swapped, so the order in get() and here must stay aligned
   * with the constructor.
   */
  public static PAuth newInstance(Context context, AuthManager authManager, UserManager userManager,
      ConfigManager configManager, SecretPreference secretPreference,
      UtilsPreference utilsPreference, BrasarenPreference brasarenPreference,
      AuthAnalyticManager authAnalyticManager, GenerateUniqueIdUtils uniqueIDUtils,
      AppVersion appVersion) {
    return new PAuth(context, authManager, userManager, configManager, secretPreference, utilsPreference, brasarenPreference, authAnalyticManager, uniqueIDUtils, appVersion);
  }
}
