/*
 * Sets the presenter field of an AChangePhone to a PChangePhone. injectMembers draws one value
 * from the stored provider per call and passes it to the static injectPresenter, which callers can
 * also use with a presenter they already hold.
 */
package sen.com.user.pages.changePhone;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AChangePhone_MembersInjector implements MembersInjector<AChangePhone> {
  private final Provider<PChangePhone> presenterProvider;

  public AChangePhone_MembersInjector(Provider<PChangePhone> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AChangePhone> create(Provider<PChangePhone> presenterProvider) {
    return new AChangePhone_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AChangePhone instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(AChangePhone instance, PChangePhone presenter) {
    instance.presenter = presenter;
  }
}
