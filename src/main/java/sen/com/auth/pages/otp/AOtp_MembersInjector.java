/*
 * Injects an AOtp by storing a POtp, fetched from the held Provider on each injectMembers call,
 * into its presenter field.
 */
package sen.com.auth.pages.otp;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AOtp_MembersInjector implements MembersInjector<AOtp> {
  private final Provider<POtp> presenterProvider;

  public AOtp_MembersInjector(Provider<POtp> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AOtp> create(Provider<POtp> presenterProvider) {
    return new AOtp_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AOtp instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Plain field assignment, so a later call replaces any presenter already set.
   */
  public static void injectPresenter(AOtp instance, POtp presenter) {
    instance.presenter = presenter;
  }
}
