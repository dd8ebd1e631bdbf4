/*
 * Supplies CommunityFeedImpl objects through a no-argument constructor, and create returns one
 * shared factory because the factory has no state.
 */
package sen.com.learn.fragments.feed;

import dagger.internal.Factory;

public final class CommunityFeedImpl_Factory implements Factory<CommunityFeedImpl> {
  @Override
  public CommunityFeedImpl get() {
    return newInstance();
  }

  public static CommunityFeedImpl_Factory create() {
    // InstanceHolder is loaded only on first use, so the shared factory is built on the first
    // create call.
    return InstanceHolder.INSTANCE;
  }

  public static CommunityFeedImpl newInstance() {
    return new CommunityFeedImpl();
  }

  private static final class InstanceHolder {
    private static final CommunityFeedImpl_Factory INSTANCE = new CommunityFeedImpl_Factory();
  }
}
