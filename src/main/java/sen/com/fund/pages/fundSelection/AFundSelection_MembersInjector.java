/*
 * Injects a PFundSelection into the presenter field of an AFundSelection under Dagger's
 * MembersInjector contract. The Provider is kept from construction and queried once per
 * injectMembers call.
 */
package sen.com.fund.pages.fundSelection;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AFundSelection_MembersInjector implements MembersInjector<AFundSelection> {
  private final Provider<PFundSelection> presenterProvider;

  public AFundSelection_MembersInjector(Provider<PFundSelection> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AFundSelection> create(
      Provider<PFundSelection> presenterProvider) {
    return new AFundSelection_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AFundSelection instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(AFundSelection instance, PFundSelection presenter) {
    // Assigns without a null check, so a null presenter passed to this static method is stored as
    // is.
    instance.presenter = presenter;
  }
}
