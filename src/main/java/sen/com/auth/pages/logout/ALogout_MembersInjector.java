/*
 * Sets the presenter field of an ALogout to a PLogout taken from a Provider supplied at
 * construction.
 */
package sen.com.auth.pages.logout;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ALogout_MembersInjector implements MembersInjector<ALogout> {
  private final Provider<PLogout> presenterProvider;

  public ALogout_MembersInjector(Provider<PLogout> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ALogout> create(Provider<PLogout> presenterProvider) {
    return new ALogout_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ALogout instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the field directly, so presenter must stay visible to this package; a caller that
   * already holds a PLogout can use this without any provider.
   */
  public static void injectPresenter(ALogout instance, PLogout presenter) {
    instance.presenter = presenter;
  }
}
