/*
 * Sets the presenter field on an already constructed FHighlightThemeFund, taking the value from
 * the supplied Provider each time injection runs.
 */
package sen.com.fund.fragments.highlightThemeFund;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FHighlightThemeFund_MembersInjector
    implements MembersInjector<FHighlightThemeFund> {
  /**
   * Held unevaluated and queried once per injectMembers call; whether that yields a shared or a
   * new presenter depends on how the Provider is bound.
   */
  private final Provider<PHighlightThemeFund> presenterProvider;

  public FHighlightThemeFund_MembersInjector(Provider<PHighlightThemeFund> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FHighlightThemeFund> create(
      Provider<PHighlightThemeFund> presenterProvider) {
    return new FHighlightThemeFund_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FHighlightThemeFund instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static, so a caller can assign a presenter without building an injector; it writes the field
   * directly, so presenter must be reachable from this package.
   */
  public static void injectPresenter(
      FHighlightThemeFund instance, PHighlightThemeFund presenter) {
    instance.presenter = presenter;
  }
}
