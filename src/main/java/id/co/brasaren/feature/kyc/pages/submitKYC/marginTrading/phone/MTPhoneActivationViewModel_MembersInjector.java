/*
 * Sets the manager field of an MTPhoneActivationViewModel to a KYCManager taken from a Provider;
 * create and the constructor only keep the provider, which is first read when injectMembers runs.
 */
package id.co.brasaren.feature.kyc.pages.submitKYC.marginTrading.phone;

import dagger.MembersInjector;

import id.co.brasaren.core.kyc.manager.KYCManager;

import javax.inject.Provider;

public final class MTPhoneActivationViewModel_MembersInjector implements MembersInjector<MTPhoneActivationViewModel> {
  private final Provider<KYCManager> managerProvider;

  public MTPhoneActivationViewModel_MembersInjector(Provider<KYCManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  public static MembersInjector<MTPhoneActivationViewModel> create(Provider<KYCManager> managerProvider) {
    return new MTPhoneActivationViewModel_MembersInjector(managerProvider);
  }

  @Override
  public void injectMembers(MTPhoneActivationViewModel instance) {
    injectManager(instance, managerProvider.get());
  }

  /**
   * Static, so the manager can be set without building an injector.
   */
  public static void injectManager(MTPhoneActivationViewModel instance, KYCManager manager) {
    instance.manager = manager;
  }
}
