/*
 * Supplies ThemeFundComparePresenter objects that need no dependencies, so the factory holds no
 * providers.
 */
package sen.com.fund.pv.themeFundCompare;

import dagger.internal.Factory;

public final class ThemeFundComparePresenter_Factory implements Factory<ThemeFundComparePresenter> {
  @Override
  public ThemeFundComparePresenter get() {
    return newInstance();
  }

  public static ThemeFundComparePresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ThemeFundComparePresenter newInstance() {
    return new ThemeFundComparePresenter();
  }

  /**
   * The JVM initializes this holder class on its first use, so every create() call returns this
   * one shared factory. get() still builds a new presenter each time.
   */
  private static final class InstanceHolder {
    private static final ThemeFundComparePresenter_Factory INSTANCE = new ThemeFundComparePresenter_Factory();
  }
}
