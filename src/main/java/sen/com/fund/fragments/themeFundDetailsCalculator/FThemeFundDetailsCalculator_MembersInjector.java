/*
 * Fills the presenter field of FThemeFundDetailsCalculator: injectMembers asks the stored Provider
 * for a PThemeFundDetailsCalculator and passes it to injectPresenter, which can also be called
 * alone with a ready presenter.
 */
package sen.com.fund.fragments.themeFundDetailsCalculator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FThemeFundDetailsCalculator_MembersInjector implements MembersInjector<FThemeFundDetailsCalculator> {
  /**
   * Held as a provider rather than a presenter, so the presenter is looked up at injection time,
   * not at construction.
   */
  private final Provider<PThemeFundDetailsCalculator> presenterProvider;

  public FThemeFundDetailsCalculator_MembersInjector(
      Provider<PThemeFundDetailsCalculator> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FThemeFundDetailsCalculator> create(
      Provider<PThemeFundDetailsCalculator> presenterProvider) {
    return new FThemeFundDetailsCalculator_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FThemeFundDetailsCalculator instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(FThemeFundDetailsCalculator instance,
      PThemeFundDetailsCalculator presenter) {
    // Plain assignment: the field must not be private, and a second injection overwrites the first
    // presenter.
    instance.presenter = presenter;
  }
}
