/*
 * Builds PHighlightThemeFund presenters by pulling a FundManagerImpl from its Provider and passing
 * it to the presenter's constructor.
 */
package sen.com.fund.fragments.highlightThemeFund;

import dagger.internal.Factory;

import id.co.brasaren.core.fund.manager.FundManagerImpl;

import javax.inject.Provider;

public final class PHighlightThemeFund_Factory
    implements Factory<PHighlightThemeFund> {
  private final Provider<FundManagerImpl> managerProvider;

  public PHighlightThemeFund_Factory(Provider<FundManagerImpl> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public PHighlightThemeFund get() {
    // Each get() asks the provider again and constructs a new presenter, so this factory itself
    // caches nothing.
    return newInstance(managerProvider.get());
  }

  public static PHighlightThemeFund_Factory create(
      Provider<FundManagerImpl> managerProvider) {
    return new PHighlightThemeFund_Factory(managerProvider);
  }

  /**
   * Usable without a factory instance when the manager is already at hand.
   */
  public static PHighlightThemeFund newInstance(FundManagerImpl manager) {
    return new PHighlightThemeFund(manager);
  }
}
