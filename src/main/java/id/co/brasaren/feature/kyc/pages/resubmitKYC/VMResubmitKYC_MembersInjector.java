/*
 * Supplies a VMResubmitKYC with its KYCManager after construction: injectMembers takes one
 * KYCManager from the provider and passes it to injectManager, which writes the manager field.
 */
package id.co.brasaren.feature.kyc.pages.resubmitKYC;

import dagger.MembersInjector;

import id.co.brasaren.core.kyc.manager.KYCManager;

import javax.inject.Provider;

public final class VMResubmitKYC_MembersInjector implements MembersInjector<VMResubmitKYC> {
  private final Provider<KYCManager> managerProvider;

  public VMResubmitKYC_MembersInjector(Provider<KYCManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  public static MembersInjector<VMResubmitKYC> create(Provider<KYCManager> managerProvider) {
    return new VMResubmitKYC_MembersInjector(managerProvider);
  }

  @Override
  public void injectMembers(VMResubmitKYC instance) {
    injectManager(instance, managerProvider.get());
  }

  /**
   * Usable on its own to set the manager without any Provider.
   */
  public static void injectManager(VMResubmitKYC instance, KYCManager manager) {
    instance.manager = manager;
  }
}
