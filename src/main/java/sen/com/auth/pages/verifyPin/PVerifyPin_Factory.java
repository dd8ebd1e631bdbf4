/*
 * Builds PVerifyPin objects for Dagger from eight providers: an AuthManager, a UserManager, an
 * AuthBioMetricManager, three preference objects (SecretPreference, AuthPreference,
 * BrasarenPreference), a ConfigManager and an AuthAnalyticManager. The constructor and create only
 * store the providers; get fetches one value from each and hands all eight to newInstance, which
 * calls the PVerifyPin constructor. newInstance is public and static, so code that already holds
 * all eight objects can build a PVerifyPin without any provider.
 */
package sen.com.auth.pages.verifyPin;

import dagger.internal.Factory;

import id.co.brasaren.base.storage.models.BrasarenPreference;
import id.co.brasaren.base.storage.models.AuthPreference;
import id.co.brasaren.base.storage.models.SecretPreference;
import id.co.brasaren.core.auth.manager.AuthAnalyticManager;
import id.co.brasaren.core.auth.manager.AuthBioMetricManager;
import id.co.brasaren.core.auth.manager.AuthManager;
import id.co.brasaren.core.config.manager.ConfigManager;
import id.co.brasaren.core.user.manager.UserManager;

import javax.inject.Provider;

public final class PVerifyPin_Factory implements Factory<PVerifyPin> {
  /**
   * Supplies the AuthManager, even though the field name does not say so; get passes its value as
   * the first constructor argument.
   */
  private final Provider<AuthManager> managerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<AuthBioMetricManager> bioManagerProvider;

  /**
   * Supplies the SecretPreference, despite the generic field name; it is the fourth value get
   * fetches.
   */
  private final Provider<SecretPreference> preferenceProvider;

  private final Provider<ConfigManager> configManagerProvider;

  private final Provider<AuthAnalyticManager> authAnalyticManagerProvider;

  private final Provider<AuthPreference> authPreferenceProvider;

  private final Provider<BrasarenPreference> brasarenPreferenceProvider;

  public PVerifyPin_Factory(Provider<AuthManager> managerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<AuthBioMetricManager> bioManagerProvider,
      Provider<SecretPreference> preferenceProvider,
      Provider<ConfigManager> configManagerProvider,
      Provider<AuthAnalyticManager> authAnalyticManagerProvider,
      Provider<AuthPreference> authPreferenceProvider,
      Provider<BrasarenPreference> brasarenPreferenceProvider) {
    // Storing the providers calls none of them, so building the factory creates no manager or
    // preference object.
    this.managerProvider = managerProvider;
    this.userManagerProvider = userManagerProvider;
    this.bioManagerProvider = bioManagerProvider;
    this.preferenceProvider = preferenceProvider;
    this.configManagerProvider = configManagerProvider;
    this.authAnalyticManagerProvider = authAnalyticManagerProvider;
    this.authPreferenceProvider = authPreferenceProvider;
    this.brasarenPreferenceProvider = brasarenPreferenceProvider;
  }

  @Override
  public PVerifyPin get() {
    // The eight lookups run in the listed order on every call. If one provider throws, the later
    // ones are skipped and no PVerifyPin is built; if a provider returns null, that null goes
    // straight to the PVerifyPin constructor, because nothing here checks it.
    return newInstance(managerProvider.get(), userManagerProvider.get(), bioManagerProvider.get(), preferenceProvider.get(), configManagerProvider.get(), authAnalyticManagerProvider.get(), authPreferenceProvider.get(), brasarenPreferenceProvider.get());
  }

  /**
   * Equivalent to the public constructor and takes the providers in the same order, so the two
   * stay interchangeable.
   */
  public static PVerifyPin_Factory create(Provider<AuthManager> managerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<AuthBioMetricManager> bioManagerProvider,
      Provider<SecretPreference> preferenceProvider,
      Provider<ConfigManager> configManagerProvider,
      Provider<AuthAnalyticManager> authAnalyticManagerProvider,
      Provider<AuthPreference> authPreferenceProvider,
      Provider<BrasarenPreference> brasarenPreferenceProvider) {
    return new PVerifyPin_Factory(managerProvider, userManagerProvider, bioManagerProvider, preferenceProvider, configManagerProvider, authAnalyticManagerProvider, authPreferenceProvider, brasarenPreferenceProvider);
  }

  public static PVerifyPin newInstance(AuthManager manager, UserManager userManager,
      AuthBioMetricManager bioManager, SecretPreference preference, ConfigManager configManager,
      AuthAnalyticManager authAnalyticManager, AuthPreference authPreference,
      BrasarenPreference brasarenPreference) {
    // Arguments go to the constructor in parameter order. All eight types differ, so a reordering
    // fails to compile instead of silently swapping values. preference is the SecretPreference,
    // distinct from authPreference and brasarenPreference.
    return new PVerifyPin(manager, userManager, bioManager, preference, configManager, authAnalyticManager, authPreference, brasarenPreference);
  }
}
