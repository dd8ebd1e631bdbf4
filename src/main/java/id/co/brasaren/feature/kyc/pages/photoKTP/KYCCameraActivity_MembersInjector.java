/*
 * Injects a KYCCameraPresenter into a KYCCameraActivity through Dagger's MembersInjector
 * interface; the provider kept by the constructor is read only when injectMembers runs, not when
 * the injector is built.
 */
package id.co.brasaren.feature.kyc.pages.photoKTP;

import dagger.MembersInjector;


import javax.inject.Provider;

public final class KYCCameraActivity_MembersInjector implements MembersInjector<KYCCameraActivity> {
  private final Provider<KYCCameraPresenter> presenterProvider;

  public KYCCameraActivity_MembersInjector(Provider<KYCCameraPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<KYCCameraActivity> create(Provider<KYCCameraPresenter> presenterProvider) {
    return new KYCCameraActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(KYCCameraActivity instance) {
    // No null check: whatever the provider returns is stored as is.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(KYCCameraActivity instance, KYCCameraPresenter presenter) {
    instance.presenter = presenter;
  }
}
