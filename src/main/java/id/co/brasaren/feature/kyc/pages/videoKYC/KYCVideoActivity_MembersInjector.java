/*
 * Injects a KYCVideoPresenter into an already constructed KYCVideoActivity. Each injectMembers
 * call fetches a value from the provider and writes it straight into the activity's presenter
 * field.
 */
package id.co.brasaren.feature.kyc.pages.videoKYC;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class KYCVideoActivity_MembersInjector implements MembersInjector<KYCVideoActivity> {
  private final Provider<KYCVideoPresenter> presenterProvider;

  public KYCVideoActivity_MembersInjector(Provider<KYCVideoPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<KYCVideoActivity> create(
      Provider<KYCVideoPresenter> presenterProvider) {
    return new KYCVideoActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(KYCVideoActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static, so a caller can set the field directly without a provider. It overwrites any presenter
   * already assigned.
   */
  public static void injectPresenter(KYCVideoActivity instance, KYCVideoPresenter presenter) {
    instance.presenter = presenter;
  }
}
