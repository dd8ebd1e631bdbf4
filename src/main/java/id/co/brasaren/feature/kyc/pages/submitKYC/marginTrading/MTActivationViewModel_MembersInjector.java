/*
 * Fills three fields of an MTActivationViewModel after construction: kycAnalyticManager, manager
 * and utilsManager, each from its own Provider. The constructor and create only store the
 * providers; injectMembers reads each one once and passes the value to a matching static setter,
 * which writes one field.
 */
package id.co.brasaren.feature.kyc.pages.submitKYC.marginTrading;

import dagger.MembersInjector;

import id.co.brasaren.base.storage.manager.UtilsManager;
import id.co.brasaren.core.kyc.manager.KYCAnalyticManager;
import id.co.brasaren.core.kyc.manager.KYCManager;

import javax.inject.Provider;

public final class MTActivationViewModel_MembersInjector implements MembersInjector<MTActivationViewModel> {
  private final Provider<KYCAnalyticManager> kycAnalyticManagerProvider;

  private final Provider<KYCManager> managerProvider;

  private final Provider<UtilsManager> utilsManagerProvider;

  public MTActivationViewModel_MembersInjector(Provider<KYCAnalyticManager> kycAnalyticManagerProvider, Provider<KYCManager> managerProvider, Provider<UtilsManager> utilsManagerProvider) {
    this.kycAnalyticManagerProvider = kycAnalyticManagerProvider;
    this.managerProvider = managerProvider;
    this.utilsManagerProvider = utilsManagerProvider;
  }

  public static MembersInjector<MTActivationViewModel> create(Provider<KYCAnalyticManager> kycAnalyticManagerProvider, Provider<KYCManager> managerProvider, Provider<UtilsManager> utilsManagerProvider) {
    return new MTActivationViewModel_MembersInjector(kycAnalyticManagerProvider, managerProvider, utilsManagerProvider);
  }

  @Override
  public void injectMembers(MTActivationViewModel instance) {
    // Fields are set in the order analytics, manager, utils, each provider read just before its
    // write; if a get throws, the fields after it stay unset while the ones before keep their new
    // values.
    injectKycAnalyticManager(instance, kycAnalyticManagerProvider.get());
    injectManager(instance, managerProvider.get());
    injectUtilsManager(instance, utilsManagerProvider.get());
  }

  /**
   * Each static setter can be called alone, for example to set one field without the others.
   */
  public static void injectKycAnalyticManager(MTActivationViewModel instance, KYCAnalyticManager kycAnalyticManager) {
    instance.kycAnalyticManager = kycAnalyticManager;
  }

  public static void injectManager(MTActivationViewModel instance, KYCManager manager) {
    instance.manager = manager;
  }

  public static void injectUtilsManager(MTActivationViewModel instance, UtilsManager utilsManager) {
    instance.utilsManager = utilsManager;
  }
}
