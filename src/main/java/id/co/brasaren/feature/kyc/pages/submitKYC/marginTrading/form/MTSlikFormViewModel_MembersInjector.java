/*
 * Injects the KYCManager and KYCAnalyticManager that an MTSlikFormViewModel holds in its manager
 * and kycAnalyticManager fields; injectMembers takes one value from each stored Provider and
 * passes it to the static setter for that field.
 */
package id.co.brasaren.feature.kyc.pages.submitKYC.marginTrading.form;

import dagger.MembersInjector;

import id.co.brasaren.core.kyc.manager.KYCAnalyticManager;
import id.co.brasaren.core.kyc.manager.KYCManager;

import javax.inject.Provider;

public final class MTSlikFormViewModel_MembersInjector implements MembersInjector<MTSlikFormViewModel> {
  private final Provider<KYCManager> managerProvider;

  private final Provider<KYCAnalyticManager> kycAnalyticManagerProvider;

  public MTSlikFormViewModel_MembersInjector(Provider<KYCManager> managerProvider, Provider<KYCAnalyticManager> kycAnalyticManagerProvider) {
    this.managerProvider = managerProvider;
    this.kycAnalyticManagerProvider = kycAnalyticManagerProvider;
  }

  public static MembersInjector<MTSlikFormViewModel> create(Provider<KYCManager> managerProvider, Provider<KYCAnalyticManager> kycAnalyticManagerProvider) {
    return new MTSlikFormViewModel_MembersInjector(managerProvider, kycAnalyticManagerProvider);
  }

  @Override
  public void injectMembers(MTSlikFormViewModel instance) {
    // Manager first, then analytics; a failure in the second provider leaves manager already set
    // and kycAnalyticManager unchanged.
    injectManager(instance, managerProvider.get());
    injectKycAnalyticManager(instance, kycAnalyticManagerProvider.get());
  }

  /**
   * Plain field writes with no null check, so a null argument is stored as is.
   */
  public static void injectManager(MTSlikFormViewModel instance, KYCManager manager) {
    instance.manager = manager;
  }

  public static void injectKycAnalyticManager(MTSlikFormViewModel instance, KYCAnalyticManager kycAnalyticManager) {
    instance.kycAnalyticManager = kycAnalyticManager;
  }
}
