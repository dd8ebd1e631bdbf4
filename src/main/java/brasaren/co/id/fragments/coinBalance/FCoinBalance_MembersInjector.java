/*
 * Fills an FCoinBalance's presenter field with a PCoinBalance taken from the stored provider, one
 * get() per injectMembers call.
 */
package brasaren.co.id.fragments.coinBalance;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("rawtypes")
public final class FCoinBalance_MembersInjector implements MembersInjector<FCoinBalance> {
  private final Provider<PCoinBalance> presenterProvider;

  public FCoinBalance_MembersInjector(Provider<PCoinBalance> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FCoinBalance> create(Provider<PCoinBalance> presenterProvider) {
    return new FCoinBalance_MembersInjector(presenterProvider);
  }

  /**
   * Whether repeated calls hand out the same PCoinBalance depends on the provider passed to
   * create, not on this class.
   */
  @Override
  public void injectMembers(FCoinBalance instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(FCoinBalance instance, PCoinBalance presenter) {
    instance.presenter = presenter;
  }
}
