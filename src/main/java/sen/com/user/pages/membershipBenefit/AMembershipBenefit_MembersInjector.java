/*
 * Assigns a PMembershipBenefit to the presenter field of an AMembershipBenefit. injectMembers gets
 * the value from presenterProvider once per call and delegates the assignment to injectPresenter.
 */
package sen.com.user.pages.membershipBenefit;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AMembershipBenefit_MembersInjector implements MembersInjector<AMembershipBenefit> {
  private final Provider<PMembershipBenefit> presenterProvider;

  public AMembershipBenefit_MembersInjector(Provider<PMembershipBenefit> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AMembershipBenefit> create(
      Provider<PMembershipBenefit> presenterProvider) {
    return new AMembershipBenefit_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AMembershipBenefit instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(AMembershipBenefit instance, PMembershipBenefit presenter) {
    // This is a direct field write, so the field cannot be private, and a repeat injection
    // overwrites the previous presenter.
    instance.presenter = presenter;
  }
}
