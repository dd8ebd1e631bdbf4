/*
 * Injects a PFAQGroupDetail into the presenter field of an AFAQGroupDetail. The provider is stored
 * by the constructor or by create(), and it is queried once per injectMembers call.
 */
package id.co.brasaren.feature.faq.pages.faq.groupDetail;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AFAQGroupDetail_MembersInjector implements MembersInjector<AFAQGroupDetail> {
  private final Provider<PFAQGroupDetail> presenterProvider;

  public AFAQGroupDetail_MembersInjector(Provider<PFAQGroupDetail> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AFAQGroupDetail> create(
      Provider<PFAQGroupDetail> presenterProvider) {
    return new AFAQGroupDetail_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AFAQGroupDetail instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(AFAQGroupDetail instance, PFAQGroupDetail presenter) {
    // This is only a field assignment; no method of the presenter or of the AFAQGroupDetail is
    // called here.
    instance.presenter = presenter;
  }
}
