/*
 * Assigns an FLoginGoogle its presenter field. injectMembers takes one PLoginGoogle from
 * presenterProvider per call and passes it to injectPresenter, which writes the field directly.
 */
package sen.com.auth.fragments.loginGoogle;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FLoginGoogle_MembersInjector implements MembersInjector<FLoginGoogle> {
  private final Provider<PLoginGoogle> presenterProvider;

  public FLoginGoogle_MembersInjector(Provider<PLoginGoogle> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FLoginGoogle> create(Provider<PLoginGoogle> presenterProvider) {
    return new FLoginGoogle_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FLoginGoogle instance) {
    // A new provider read happens on each injection, so what the fragment receives depends on that
    // provider.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(FLoginGoogle instance, PLoginGoogle presenter) {
    instance.presenter = presenter;
  }
}
