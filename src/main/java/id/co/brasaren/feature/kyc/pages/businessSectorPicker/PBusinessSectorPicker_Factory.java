/*
 * Produces PBusinessSectorPicker presenters, each given a KYCManager; get resolves the manager
 * from the stored provider on every call and builds a new presenter through newInstance, while
 * create only wraps the provider.
 */
package id.co.brasaren.feature.kyc.pages.businessSectorPicker;

import dagger.internal.Factory;

import id.co.brasaren.core.kyc.manager.KYCManager;

import javax.inject.Provider;

public final class PBusinessSectorPicker_Factory implements Factory<PBusinessSectorPicker> {
  private final Provider<KYCManager> managerProvider;

  public PBusinessSectorPicker_Factory(Provider<KYCManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public PBusinessSectorPicker get() {
    return newInstance(managerProvider.get());
  }

  public static PBusinessSectorPicker_Factory create(Provider<KYCManager> managerProvider) {
    return new PBusinessSectorPicker_Factory(managerProvider);
  }

  public static PBusinessSectorPicker newInstance(KYCManager manager) {
    // This can be used without any provider when a KYCManager is already at hand.
    return new PBusinessSectorPicker(manager);
  }
}
