/*
 * Sets the presenter field of an FFAQPopular. injectMembers fetches a PFAQPopular from the
 * provider and passes it to injectPresenter, which assigns it.
 */
package id.co.brasaren.feature.faq.fragments.faqPopular;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FFAQPopular_MembersInjector implements MembersInjector<FFAQPopular> {
  private final Provider<PFAQPopular> presenterProvider;

  public FFAQPopular_MembersInjector(Provider<PFAQPopular> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FFAQPopular> create(Provider<PFAQPopular> presenterProvider) {
    return new FFAQPopular_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FFAQPopular instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(FFAQPopular instance, PFAQPopular presenter) {
    // Any presenter already in the field is overwritten, so injecting the same instance twice
    // keeps only the second presenter.
    instance.presenter = presenter;
  }
}
