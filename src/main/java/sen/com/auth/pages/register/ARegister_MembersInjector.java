/*
 * Completes an ARegister by assigning its presenter field a PRegister taken from the Provider
 * passed to the constructor or to create().
 */
package sen.com.auth.pages.register;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ARegister_MembersInjector implements MembersInjector<ARegister> {
  private final Provider<PRegister> presenterProvider;

  public ARegister_MembersInjector(Provider<PRegister> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ARegister> create(Provider<PRegister> presenterProvider) {
    return new ARegister_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ARegister instance) {
    // One provider lookup per injected object; the instance must already exist, since only a field
    // is set.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ARegister instance, PRegister presenter) {
    instance.presenter = presenter;
  }
}
