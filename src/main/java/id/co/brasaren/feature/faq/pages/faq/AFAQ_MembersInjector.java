/*
 * Fills the presenter field of an AFAQ with a PFAQ taken from the stored provider when
 * injectMembers runs. injectPresenter does the assignment and can also be called directly.
 */
package id.co.brasaren.feature.faq.pages.faq;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AFAQ_MembersInjector implements MembersInjector<AFAQ> {
  private final Provider<PFAQ> presenterProvider;

  public AFAQ_MembersInjector(Provider<PFAQ> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AFAQ> create(Provider<PFAQ> presenterProvider) {
    return new AFAQ_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AFAQ instance) {
    // The provider is read on every call, giving one provider lookup per injection.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(AFAQ instance, PFAQ presenter) {
    instance.presenter = presenter;
  }
}
