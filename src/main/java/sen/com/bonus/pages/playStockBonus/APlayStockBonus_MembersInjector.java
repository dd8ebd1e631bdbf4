/*
 * Supplies an existing APlayStockBonus with its PPlayStockBonus presenter. injectMembers obtains
 * the presenter from the Provider given at construction and passes it to injectPresenter, which
 * stores it in the presenter field.
 */
package sen.com.bonus.pages.playStockBonus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class APlayStockBonus_MembersInjector implements MembersInjector<APlayStockBonus> {
  private final Provider<PPlayStockBonus> presenterProvider;

  public APlayStockBonus_MembersInjector(Provider<PPlayStockBonus> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<APlayStockBonus> create(Provider<PPlayStockBonus> presenterProvider) {
    return new APlayStockBonus_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(APlayStockBonus instance) {
    // The Provider is looked up once for each instance injected.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(APlayStockBonus instance, PPlayStockBonus presenter) {
    instance.presenter = presenter;
  }
}
