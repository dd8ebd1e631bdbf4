/*
 * Injects a PReferral presenter into the presenter field of an AReferral that is already built.
 * injectMembers fetches the presenter from the Provider and injectPresenter performs the
 * assignment.
 */
package sen.com.bonus.pages.referral;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AReferral_MembersInjector implements MembersInjector<AReferral> {
  private final Provider<PReferral> presenterProvider;

  public AReferral_MembersInjector(Provider<PReferral> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AReferral> create(Provider<PReferral> presenterProvider) {
    return new AReferral_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AReferral instance) {
    // The Provider is consulted anew for each AReferral passed in.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(AReferral instance, PReferral presenter) {
    instance.presenter = presenter;
  }
}
