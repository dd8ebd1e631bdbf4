/*
 * Builds PLogout objects from seven dependencies, each held behind a Provider. get() asks every
 * provider for one value, in the order the fields are declared, and passes the results to
 * newInstance, which calls the PLogout constructor. create() is the static way to build this
 * factory from the same seven providers. Every get() call constructs a new PLogout, while whether
 * the dependencies inside it are shared is left to the providers.
 */
package sen.com.auth.pages.logout;

import dagger.internal.Factory;

import id.co.brasaren.base.core.local.AuthObserver;
import id.co.brasaren.base.storage.models.BrasarenPreference;
import id.co.brasaren.base.storage.models.AuthPreference;
import id.co.brasaren.base.storage.models.SecretPreference;
import id.co.brasaren.base.storage.models.SettingPreference;
import id.co.brasaren.core.auth.manager.AuthAnalyticManager;
import id.co.brasaren.core.auth.manager.AuthManager;

import javax.inject.Provider;

public final class PLogout_Factory implements Factory<PLogout> {
  private final Provider<AuthManager> managerProvider;

  private final Provider<SecretPreference> secretPreferenceProvider;

  private final Provider<BrasarenPreference> preferenceProvider;

  private final Provider<AuthPreference> authPreferenceProvider;

  /**
   * Supplies the SettingPreference argument, which goes fifth into the PLogout constructor.
   */
  private final Provider<SettingPreference> stockPreferenceProvider;

  private final Provider<AuthAnalyticManager> authAnalyticsManagerProvider;

  private final Provider<AuthObserver> authObserverProvider;

  public PLogout_Factory(Provider<AuthManager> managerProvider,
      Provider<SecretPreference> secretPreferenceProvider,
      Provider<BrasarenPreference> preferenceProvider,
      Provider<AuthPreference> authPreferenceProvider,
      Provider<SettingPreference> stockPreferenceProvider,
      Provider<AuthAnalyticManager> authAnalyticsManagerProvider,
      Provider<AuthObserver> authObserverProvider) {
    this.managerProvider = managerProvider;
    this.secretPreferenceProvider = secretPreferenceProvider;
    this.preferenceProvider = preferenceProvider;
    this.authPreferenceProvider = authPreferenceProvider;
    this.stockPreferenceProvider = stockPreferenceProvider;
    this.authAnalyticsManagerProvider = authAnalyticsManagerProvider;
    this.authObserverProvider = authObserverProvider;
  }

  @Override
  public PLogout get() {
    // The seven get() calls run left to right before construction, so a provider that throws stops
    // the PLogout from being built and the providers after it are not asked.
    return newInstance(managerProvider.get(), secretPreferenceProvider.get(), preferenceProvider.get(), authPreferenceProvider.get(), stockPreferenceProvider.get(), authAnalyticsManagerProvider.get(), authObserverProvider.get());
  }

  public static PLogout_Factory create(Provider<AuthManager> managerProvider,
      Provider<SecretPreference> secretPreferenceProvider,
      Provider<BrasarenPreference> preferenceProvider,
      Provider<AuthPreference> authPreferenceProvider,
      Provider<SettingPreference> stockPreferenceProvider,
      Provider<AuthAnalyticManager> authAnalyticsManagerProvider,
      Provider<AuthObserver> authObserverProvider) {
    return new PLogout_Factory(managerProvider, secretPreferenceProvider, preferenceProvider, authPreferenceProvider, stockPreferenceProvider, authAnalyticsManagerProvider, authObserverProvider);
  }

  /**
   * Takes ready-made dependencies, so a test or another factory can build a PLogout without any
   * Provider; it adds no checks of its own and hands every argument straight to the constructor in
   * the same order.
   */
  public static PLogout newInstance(AuthManager manager, SecretPreference secretPreference,
      BrasarenPreference preference, AuthPreference authPreference, SettingPreference stockPreference,
      AuthAnalyticManager authAnalyticsManager, AuthObserver authObserver) {
    return new PLogout(manager, secretPreference, preference, authPreference, stockPreference, authAnalyticsManager, authObserver);
  }
}
