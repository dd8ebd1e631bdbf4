/*
 * Supplies an MTTNCActivationViewModel with a KYCManager, a KYCAnalyticManager and a UtilsManager
 * after it is constructed. Each dependency has its own Provider, held from construction;
 * injectMembers reads them in turn and hands each value to the static setter that writes the
 * matching field.
 */
package id.co.brasaren.feature.kyc.pages.submitKYC.marginTrading.tnc;

import dagger.MembersInjector;

import id.co.brasaren.base.storage.manager.UtilsManager;
import id.co.brasaren.core.kyc.manager.KYCAnalyticManager;
import id.co.brasaren.core.kyc.manager.KYCManager;

import javax.inject.Provider;

public final class MTTNCActivationViewModel_MembersInjector implements MembersInjector<MTTNCActivationViewModel> {
  private final Provider<KYCManager> managerProvider;

  private final Provider<KYCAnalyticManager> kycAnalyticManagerProvider;

  private final Provider<UtilsManager> utilsManagerProvider;

  public MTTNCActivationViewModel_MembersInjector(Provider<KYCManager> managerProvider, Provider<KYCAnalyticManager> kycAnalyticManagerProvider, Provider<UtilsManager> utilsManagerProvider) {
    this.managerProvider = managerProvider;
    this.kycAnalyticManagerProvider = kycAnalyticManagerProvider;
    this.utilsManagerProvider = utilsManagerProvider;
  }

  public static MembersInjector<MTTNCActivationViewModel> create(Provider<KYCManager> managerProvider, Provider<KYCAnalyticManager> kycAnalyticManagerProvider, Provider<UtilsManager> utilsManagerProvider) {
    return new MTTNCActivationViewModel_MembersInjector(managerProvider, kycAnalyticManagerProvider, utilsManagerProvider);
  }

  @Override
  public void injectMembers(MTTNCActivationViewModel instance) {
    // The order here is manager, analytics, utils, unlike MTActivationViewModel_MembersInjector,
    // which sets analytics first; if a provider throws, fields later in this order keep their
    // earlier values.
    injectManager(instance, managerProvider.get());
    injectKycAnalyticManager(instance, kycAnalyticManagerProvider.get());
    injectUtilsManager(instance, utilsManagerProvider.get());
  }

  /**
   * Setters write fields directly, so these fields must not be private; each setter can be used
   * alone.
   */
  public static void injectManager(MTTNCActivationViewModel instance, KYCManager manager) {
    instance.manager = manager;
  }

  public static void injectKycAnalyticManager(MTTNCActivationViewModel instance, KYCAnalyticManager kycAnalyticManager) {
    instance.kycAnalyticManager = kycAnalyticManager;
  }

  public static void injectUtilsManager(MTTNCActivationViewModel instance, UtilsManager utilsManager) {
    instance.utilsManager = utilsManager;
  }
}
