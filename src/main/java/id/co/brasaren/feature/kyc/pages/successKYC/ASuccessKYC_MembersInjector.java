/*
 * Gives an ASuccessKYC its PSuccessKYC presenter from a Provider; injectMembers does one provider
 * read and passes the result to the static injectPresenter.
 */
package id.co.brasaren.feature.kyc.pages.successKYC;

import dagger.MembersInjector;


import javax.inject.Provider;

public final class ASuccessKYC_MembersInjector implements MembersInjector<ASuccessKYC> {
  private final Provider<PSuccessKYC> presenterProvider;

  public ASuccessKYC_MembersInjector(Provider<PSuccessKYC> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ASuccessKYC> create(Provider<PSuccessKYC> presenterProvider) {
    return new ASuccessKYC_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ASuccessKYC instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ASuccessKYC instance, PSuccessKYC presenter) {
    // No null check, so a null from the provider is stored as is.
    instance.presenter = presenter;
  }
}
