/*
 * Sets the presenter field of an existing AWelcome by fetching a PWelcome from the stored provider
 * in injectMembers and assigning it through the static injectPresenter.
 */
package sen.com.auth.pages.welcome;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AWelcome_MembersInjector implements MembersInjector<AWelcome> {
  private final Provider<PWelcome> presenterProvider;

  public AWelcome_MembersInjector(Provider<PWelcome> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AWelcome> create(Provider<PWelcome> presenterProvider) {
    return new AWelcome_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AWelcome instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(AWelcome instance, PWelcome presenter) {
    instance.presenter = presenter;
  }
}
