/*
 * Sets the presenter field of a ThemeFundDetailsAllocationFragment from a Dagger Provider:
 * injectMembers pulls one presenter and hands it to the static injectPresenter, which writes the
 * field directly.
 */
package sen.com.fund.fragments.themeFundDetailsAllocation;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ThemeFundDetailsAllocationFragment_MembersInjector implements MembersInjector<ThemeFundDetailsAllocationFragment> {
  private final Provider<PThemeFundDetailsAllocation> presenterProvider;

  public ThemeFundDetailsAllocationFragment_MembersInjector(
      Provider<PThemeFundDetailsAllocation> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ThemeFundDetailsAllocationFragment> create(
      Provider<PThemeFundDetailsAllocation> presenterProvider) {
    return new ThemeFundDetailsAllocationFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ThemeFundDetailsAllocationFragment instance) {
    // The provider is asked once per injection; whether that yields a new or a shared presenter
    // depends on its binding.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ThemeFundDetailsAllocationFragment instance,
      PThemeFundDetailsAllocation presenter) {
    // A direct field write requires presenter to be visible from this package, and it replaces any
    // earlier value.
    instance.presenter = presenter;
  }
}
