/*
 * Supplies CoinOtcBannerImpl objects, which need no dependencies; one shared factory serves every
 * caller, while each get builds a fresh instance.
 */
package id.co.brasaren.coin.feature.share.fragments.otcBanner;

import dagger.internal.Factory;

public final class CoinOtcBannerImpl_Factory implements Factory<CoinOtcBannerImpl> {
  @Override
  public CoinOtcBannerImpl get() {
    return newInstance();
  }

  public static CoinOtcBannerImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CoinOtcBannerImpl newInstance() {
    return new CoinOtcBannerImpl();
  }

  /**
   * The holder class loads on first access to INSTANCE, so the shared factory is created lazily
   * and only once.
   */
  private static final class InstanceHolder {
    private static final CoinOtcBannerImpl_Factory INSTANCE = new CoinOtcBannerImpl_Factory();
  }
}
