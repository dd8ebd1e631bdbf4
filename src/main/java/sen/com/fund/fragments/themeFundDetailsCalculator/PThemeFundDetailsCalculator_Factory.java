/*
 * Dagger factory for PThemeFundDetailsCalculator, whose constructor takes no arguments; create()
 * hands out one lazily built factory held in InstanceHolder.
 */
package sen.com.fund.fragments.themeFundDetailsCalculator;

import dagger.internal.Factory;

public final class PThemeFundDetailsCalculator_Factory implements Factory<PThemeFundDetailsCalculator> {
  @Override
  public PThemeFundDetailsCalculator get() {
    // No caching, so each get() builds a new presenter.
    return newInstance();
  }

  public static PThemeFundDetailsCalculator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PThemeFundDetailsCalculator newInstance() {
    return new PThemeFundDetailsCalculator();
  }

  private static final class InstanceHolder {
    private static final PThemeFundDetailsCalculator_Factory INSTANCE = new PThemeFundDetailsCalculator_Factory();
  }
}
