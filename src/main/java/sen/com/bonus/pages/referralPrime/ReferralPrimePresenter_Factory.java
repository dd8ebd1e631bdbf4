/*
 * Builds ReferralPrimePresenter objects from four providers: EngagementManager,
 * BrasarenPreference, AnalyticsManager and AuthPreference. The constructor and create only keep
 * the providers, and get resolves all four and passes them through newInstance to the presenter's
 * constructor. Callers that already hold the four values can skip the providers and call
 * newInstance themselves.
 */
package sen.com.bonus.pages.referralPrime;

import dagger.internal.Factory;

import id.co.brasaren.base.analytics.manager.AnalyticsManager;
import id.co.brasaren.base.storage.models.BrasarenPreference;
import id.co.brasaren.base.storage.models.AuthPreference;
import id.co.brasaren.core.engagement.manager.EngagementManager;

import javax.inject.Provider;

public final class ReferralPrimePresenter_Factory implements Factory<ReferralPrimePresenter> {
  private final Provider<EngagementManager> managerProvider;

  /**
   * The BrasarenPreference and AuthPreference providers are held separately, and get passes their
   * values as the second and fourth arguments.
   */
  private final Provider<BrasarenPreference> preferenceProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<AuthPreference> authPreferenceProvider;

  public ReferralPrimePresenter_Factory(Provider<EngagementManager> managerProvider,
      Provider<BrasarenPreference> preferenceProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<AuthPreference> authPreferenceProvider) {
    this.managerProvider = managerProvider;
    this.preferenceProvider = preferenceProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.authPreferenceProvider = authPreferenceProvider;
  }

  @Override
  public ReferralPrimePresenter get() {
    // Java evaluates these four get calls left to right in argument order. If one provider throws,
    // the providers after it are not asked and no presenter is built.
    return newInstance(managerProvider.get(), preferenceProvider.get(), analyticsManagerProvider.get(), authPreferenceProvider.get());
  }

  public static ReferralPrimePresenter_Factory create(Provider<EngagementManager> managerProvider,
      Provider<BrasarenPreference> preferenceProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<AuthPreference> authPreferenceProvider) {
    return new ReferralPrimePresenter_Factory(managerProvider, preferenceProvider, analyticsManagerProvider, authPreferenceProvider);
  }

  /**
   * The parameter order must match the ReferralPrimePresenter constructor. BrasarenPreference and
   * AuthPreference are distinct types, so swapping them fails to compile rather than passing
   * silently.
   */
  public static ReferralPrimePresenter newInstance(EngagementManager manager,
      BrasarenPreference preference, AnalyticsManager analyticsManager, AuthPreference authPreference) {
    return new ReferralPrimePresenter(manager, preference, analyticsManager, authPreference);
  }
}
