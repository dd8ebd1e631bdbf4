/*
 * Builds BonusAdsImpl with its no-argument constructor. create always returns one shared factory,
 * and get and newInstance each construct a new BonusAdsImpl.
 */
package sen.com.bonus.fragments.bonusAds;

import dagger.internal.Factory;

public final class BonusAdsImpl_Factory implements Factory<BonusAdsImpl> {
  @Override
  public BonusAdsImpl get() {
    return newInstance();
  }

  public static BonusAdsImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BonusAdsImpl newInstance() {
    return new BonusAdsImpl();
  }

  /**
   * The JVM initializes this holder only when create first reads INSTANCE, so the single factory
   * is built lazily and without locking.
   */
  private static final class InstanceHolder {
    private static final BonusAdsImpl_Factory INSTANCE = new BonusAdsImpl_Factory();
  }
}
