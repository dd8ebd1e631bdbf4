/*
 * Supplies PPromoBanner objects through a no-argument constructor; create hands back one shared
 * factory held lazily in InstanceHolder, while get returns a new presenter every time.
 */
package sen.com.bonus.fragments.promoBanner;

import dagger.internal.Factory;

public final class PPromoBanner_Factory implements Factory<PPromoBanner> {
  @Override
  public PPromoBanner get() {
    return newInstance();
  }

  public static PPromoBanner_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PPromoBanner newInstance() {
    return new PPromoBanner();
  }

  private static final class InstanceHolder {
    private static final PPromoBanner_Factory INSTANCE = new PPromoBanner_Factory();
  }
}
