/*
 * Injects a KYCManager and a KYCAnalyticManager into the manager and kycAnalyticManager fields of
 * an MTTNCVideoViewModel, taking one value from each stored Provider per injectMembers call.
 */
package id.co.brasaren.feature.kyc.pages.submitKYC.marginTrading.video;

import dagger.MembersInjector;

import id.co.brasaren.core.kyc.manager.KYCAnalyticManager;
import id.co.brasaren.core.kyc.manager.KYCManager;

import javax.inject.Provider;

public final class MTTNCVideoViewModel_MembersInjector implements MembersInjector<MTTNCVideoViewModel> {
  private final Provider<KYCManager> managerProvider;

  private final Provider<KYCAnalyticManager> kycAnalyticManagerProvider;

  public MTTNCVideoViewModel_MembersInjector(Provider<KYCManager> managerProvider, Provider<KYCAnalyticManager> kycAnalyticManagerProvider) {
    this.managerProvider = managerProvider;
    this.kycAnalyticManagerProvider = kycAnalyticManagerProvider;
  }

  public static MembersInjector<MTTNCVideoViewModel> create(Provider<KYCManager> managerProvider, Provider<KYCAnalyticManager> kycAnalyticManagerProvider) {
    return new MTTNCVideoViewModel_MembersInjector(managerProvider, kycAnalyticManagerProvider);
  }

  @Override
  public void injectMembers(MTTNCVideoViewModel instance) {
    // Manager is written before analytics; calling injectMembers again reads both providers again
    // and overwrites both fields.
    injectManager(instance, managerProvider.get());
    injectKycAnalyticManager(instance, kycAnalyticManagerProvider.get());
  }

  public static void injectManager(MTTNCVideoViewModel instance, KYCManager manager) {
    instance.manager = manager;
  }

  /**
   * Usable on its own to set only the analytics field, leaving manager as it is; no null check is
   * made.
   */
  public static void injectKycAnalyticManager(MTTNCVideoViewModel instance, KYCAnalyticManager kycAnalyticManager) {
    instance.kycAnalyticManager = kycAnalyticManager;
  }
}
