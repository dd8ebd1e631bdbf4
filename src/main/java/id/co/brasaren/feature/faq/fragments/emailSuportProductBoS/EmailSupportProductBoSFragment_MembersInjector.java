/*
 * Supplies a presenter to an EmailSupportProductBoSFragment once the fragment exists. Dagger calls
 * injectMembers, which pulls one presenter from the stored provider and hands it to
 * injectPresenter, and injectPresenter writes it to the field.
 */
package id.co.brasaren.feature.faq.fragments.emailSuportProductBoS;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EmailSupportProductBoSFragment_MembersInjector implements MembersInjector<EmailSupportProductBoSFragment> {
  private final Provider<EmailSupportProductBoSPresenter> presenterProvider;

  public EmailSupportProductBoSFragment_MembersInjector(
      Provider<EmailSupportProductBoSPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<EmailSupportProductBoSFragment> create(
      Provider<EmailSupportProductBoSPresenter> presenterProvider) {
    return new EmailSupportProductBoSFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(EmailSupportProductBoSFragment instance) {
    // The provider is asked again on each call, so whether two fragments share a presenter depends
    // on how that provider is bound.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(EmailSupportProductBoSFragment instance,
      EmailSupportProductBoSPresenter presenter) {
    // Because the field is assigned directly, it cannot be private. This static form also lets
    // code set the field without going through a provider.
    instance.presenter = presenter;
  }
}
