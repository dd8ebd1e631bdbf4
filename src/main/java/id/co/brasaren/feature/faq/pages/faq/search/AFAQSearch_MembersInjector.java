/*
 * Fills an AFAQSearch's presenter field with a PFAQSearch from the stored provider; injectMembers
 * fetches one and passes it to injectPresenter, which does the assignment.
 */
package id.co.brasaren.feature.faq.pages.faq.search;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AFAQSearch_MembersInjector implements MembersInjector<AFAQSearch> {
  private final Provider<PFAQSearch> presenterProvider;

  public AFAQSearch_MembersInjector(Provider<PFAQSearch> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AFAQSearch> create(Provider<PFAQSearch> presenterProvider) {
    return new AFAQSearch_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AFAQSearch instance) {
    // Each call asks the provider again and overwrites any presenter the instance already held.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(AFAQSearch instance, PFAQSearch presenter) {
    instance.presenter = presenter;
  }
}
