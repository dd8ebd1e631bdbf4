/*
 * Injects a PGeneralKYC into the presenter field of an AGeneralKYC after that object is
 * constructed; the injector keeps only the provider and reads it each time injectMembers runs.
 */
package id.co.brasaren.feature.kyc.pages.submitKYC.general;

import dagger.MembersInjector;


import javax.inject.Provider;

public final class AGeneralKYC_MembersInjector implements MembersInjector<AGeneralKYC> {
  private final Provider<PGeneralKYC> presenterProvider;

  public AGeneralKYC_MembersInjector(Provider<PGeneralKYC> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AGeneralKYC> create(Provider<PGeneralKYC> presenterProvider) {
    return new AGeneralKYC_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AGeneralKYC instance) {
    // Repeated calls fetch again and overwrite the earlier presenter.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(AGeneralKYC instance, PGeneralKYC presenter) {
    instance.presenter = presenter;
  }
}
