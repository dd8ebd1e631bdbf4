/*
 * Fills the presenter field of a ReferralPrimeActivity with a ReferralPrimePresenter taken from
 * the stored Provider. injectMembers fetches the value and delegates to the static
 * injectPresenter, which other code can also call directly with a presenter it already holds.
 */
package sen.com.bonus.pages.referralPrime;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReferralPrimeActivity_MembersInjector implements MembersInjector<ReferralPrimeActivity> {
  private final Provider<ReferralPrimePresenter> presenterProvider;

  public ReferralPrimeActivity_MembersInjector(
      Provider<ReferralPrimePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ReferralPrimeActivity> create(
      Provider<ReferralPrimePresenter> presenterProvider) {
    return new ReferralPrimeActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ReferralPrimeActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ReferralPrimeActivity instance,
      ReferralPrimePresenter presenter) {
    // Plain assignment that overwrites any presenter already in the field.
    instance.presenter = presenter;
  }
}
