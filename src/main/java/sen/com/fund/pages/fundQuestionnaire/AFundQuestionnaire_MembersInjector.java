/*
 * Sets the presenter field of an AFundQuestionnaire through Dagger's MembersInjector contract,
 * using a PFundQuestionnaire drawn from the Provider given at construction. The static
 * injectPresenter does the assignment and can be called without the injector.
 */
package sen.com.fund.pages.fundQuestionnaire;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AFundQuestionnaire_MembersInjector implements MembersInjector<AFundQuestionnaire> {
  private final Provider<PFundQuestionnaire> presenterProvider;

  public AFundQuestionnaire_MembersInjector(Provider<PFundQuestionnaire> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AFundQuestionnaire> create(
      Provider<PFundQuestionnaire> presenterProvider) {
    return new AFundQuestionnaire_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AFundQuestionnaire instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(AFundQuestionnaire instance, PFundQuestionnaire presenter) {
    // Direct field write, so presenter must not be private and must be reachable from this
    // package.
    instance.presenter = presenter;
  }
}
