/*
 * Creates FundChartImpl objects through its no-argument constructor. The factory holds no state,
 * so create returns one shared factory.
 */
package sen.com.fund.fragments.themeFundChart;

import dagger.internal.Factory;

public final class FundChartImpl_Factory implements Factory<FundChartImpl> {
  @Override
  public FundChartImpl get() {
    return newInstance();
  }

  public static FundChartImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FundChartImpl newInstance() {
    return new FundChartImpl();
  }

  /**
   * The JVM initializes this holder only on first access, so the single factory is created lazily
   * and thread-safely.
   */
  private static final class InstanceHolder {
    private static final FundChartImpl_Factory INSTANCE = new FundChartImpl_Factory();
  }
}
