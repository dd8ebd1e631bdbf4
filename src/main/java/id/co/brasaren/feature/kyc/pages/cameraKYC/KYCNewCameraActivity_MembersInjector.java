/*
 * Gives a KYCNewCameraActivity its KYCNewCameraPresenter by writing the activity's presenter
 * field; injectMembers obtains the presenter from the stored provider and routes it through the
 * static injectPresenter.
 */
package id.co.brasaren.feature.kyc.pages.cameraKYC;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class KYCNewCameraActivity_MembersInjector implements MembersInjector<KYCNewCameraActivity> {
  private final Provider<KYCNewCameraPresenter> presenterProvider;

  public KYCNewCameraActivity_MembersInjector(
      Provider<KYCNewCameraPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<KYCNewCameraActivity> create(
      Provider<KYCNewCameraPresenter> presenterProvider) {
    return new KYCNewCameraActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(KYCNewCameraActivity instance) {
    // The provider is queried each time this runs, not once at construction.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(KYCNewCameraActivity instance,
      KYCNewCameraPresenter presenter) {
    instance.presenter = presenter;
  }
}
