/*
 * Assigns a PPlayBonus presenter to the presenter field of an existing APlayBonus. injectMembers
 * fetches the presenter from the Provider and injectPresenter writes it.
 */
package sen.com.bonus.pages.playBonus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class APlayBonus_MembersInjector implements MembersInjector<APlayBonus> {
  private final Provider<PPlayBonus> presenterProvider;

  public APlayBonus_MembersInjector(Provider<PPlayBonus> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<APlayBonus> create(Provider<PPlayBonus> presenterProvider) {
    return new APlayBonus_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(APlayBonus instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Because this method is static, it can be called with a presenter obtained elsewhere, bypassing
   * the stored Provider.
   */
  public static void injectPresenter(APlayBonus instance, PPlayBonus presenter) {
    instance.presenter = presenter;
  }
}
