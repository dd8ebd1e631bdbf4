/*
 * Supplies PHomeCoinBanner objects through its no-argument constructor. Since it needs no
 * providers, create always returns one shared factory instance.
 */
package brasaren.co.id.fragments.home.coinBanner;

import dagger.internal.Factory;

@SuppressWarnings({
    "rawtypes",
    "unchecked"
})
public final class PHomeCoinBanner_Factory implements Factory<PHomeCoinBanner> {
  @Override
  public PHomeCoinBanner get() {
    // Each call builds a separate presenter.
    return newInstance();
  }

  public static PHomeCoinBanner_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PHomeCoinBanner newInstance() {
    return new PHomeCoinBanner();
  }

  private static final class InstanceHolder {
    private static final PHomeCoinBanner_Factory INSTANCE = new PHomeCoinBanner_Factory();
  }
}
