/*
 * Injects a PBonusBuyingPower into an ABonusBuyingPower's presenter field: the Provider passed to
 * create or the constructor is kept, and each injectMembers call gets one value and hands it to
 * the static injectPresenter.
 */
package sen.com.bonus.pages.bonusBuyingPower;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ABonusBuyingPower_MembersInjector implements MembersInjector<ABonusBuyingPower> {
  private final Provider<PBonusBuyingPower> presenterProvider;

  public ABonusBuyingPower_MembersInjector(Provider<PBonusBuyingPower> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ABonusBuyingPower> create(
      Provider<PBonusBuyingPower> presenterProvider) {
    return new ABonusBuyingPower_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ABonusBuyingPower instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ABonusBuyingPower instance, PBonusBuyingPower presenter) {
    // Plain assignment with no check, so whatever the provider returns, null included, is stored
    // as is.
    instance.presenter = presenter;
  }
}
