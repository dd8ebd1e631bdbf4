/*
 * Builds KYCAnalyticManager objects from an AnalyticsManager and an AuthPreference, each obtained
 * from its own provider. create wraps the providers once, and get resolves both and calls
 * newInstance, which callers holding ready values can also use directly.
 */
package id.co.brasaren.core.kyc.manager;

import dagger.internal.Factory;

import id.co.brasaren.base.analytics.manager.AnalyticsManager;
import id.co.brasaren.base.storage.models.AuthPreference;

import javax.inject.Provider;

public final class KYCAnalyticManager_Factory implements Factory<KYCAnalyticManager> {
  private final Provider<AnalyticsManager> managerProvider;

  private final Provider<AuthPreference> authPreferenceProvider;

  public KYCAnalyticManager_Factory(Provider<AnalyticsManager> managerProvider,
      Provider<AuthPreference> authPreferenceProvider) {
    this.managerProvider = managerProvider;
    this.authPreferenceProvider = authPreferenceProvider;
  }

  @Override
  public KYCAnalyticManager get() {
    // Arguments are evaluated left to right, so the analytics manager is resolved before the auth
    // preference. The constructor receives them in that same order.
    return newInstance(managerProvider.get(), authPreferenceProvider.get());
  }

  public static KYCAnalyticManager_Factory create(Provider<AnalyticsManager> managerProvider,
      Provider<AuthPreference> authPreferenceProvider) {
    return new KYCAnalyticManager_Factory(managerProvider, authPreferenceProvider);
  }

  public static KYCAnalyticManager newInstance(AnalyticsManager manager,
      AuthPreference authPreference) {
    return new KYCAnalyticManager(manager, authPreference);
  }
}
