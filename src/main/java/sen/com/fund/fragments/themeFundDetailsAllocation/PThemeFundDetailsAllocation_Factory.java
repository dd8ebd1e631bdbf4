/*
 * Supplies PThemeFundDetailsAllocation objects to Dagger through a factory that needs no
 * dependencies, so one shared factory object serves every request.
 */
package sen.com.fund.fragments.themeFundDetailsAllocation;

import dagger.internal.Factory;

public final class PThemeFundDetailsAllocation_Factory implements Factory<PThemeFundDetailsAllocation> {
  @Override
  public PThemeFundDetailsAllocation get() {
    // Nothing is cached here, so every get() returns a new presenter.
    return newInstance();
  }

  public static PThemeFundDetailsAllocation_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PThemeFundDetailsAllocation newInstance() {
    return new PThemeFundDetailsAllocation();
  }

  /**
   * The JVM initialises this holder class on the first create() call, which builds the single
   * factory lazily.
   */
  private static final class InstanceHolder {
    private static final PThemeFundDetailsAllocation_Factory INSTANCE = new PThemeFundDetailsAllocation_Factory();
  }
}
