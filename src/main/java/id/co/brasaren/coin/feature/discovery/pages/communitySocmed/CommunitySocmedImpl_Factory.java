/*
 * Supplies CommunitySocmedImpl objects through Dagger's Factory interface. create() returns one
 * shared factory held in a holder class that loads on first use, while get() builds a fresh
 * instance on every call.
 */
package id.co.brasaren.coin.feature.discovery.pages.communitySocmed;

import dagger.internal.Factory;

public final class CommunitySocmedImpl_Factory implements Factory<CommunitySocmedImpl> {
  @Override
  public CommunitySocmedImpl get() {
    return newInstance();
  }

  public static CommunitySocmedImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CommunitySocmedImpl newInstance() {
    return new CommunitySocmedImpl();
  }

  private static final class InstanceHolder {
    private static final CommunitySocmedImpl_Factory INSTANCE = new CommunitySocmedImpl_Factory();
  }
}
