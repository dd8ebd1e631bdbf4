/*
 * Gives an AFAQDetail its PFAQDetail presenter. injectMembers takes one from the provider, and
 * injectPresenter writes it straight into the field.
 */
package id.co.brasaren.feature.faq.pages.faq.detail;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AFAQDetail_MembersInjector implements MembersInjector<AFAQDetail> {
  private final Provider<PFAQDetail> presenterProvider;

  public AFAQDetail_MembersInjector(Provider<PFAQDetail> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AFAQDetail> create(Provider<PFAQDetail> presenterProvider) {
    return new AFAQDetail_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AFAQDetail instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(AFAQDetail instance, PFAQDetail presenter) {
    // There is no null check, so a provider that returns null leaves the field null.
    instance.presenter = presenter;
  }
}
