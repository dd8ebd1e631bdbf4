/*
 * Supplies CommunityFeedLayoutImpl objects through a no-argument constructor, and create returns
 * one shared factory because the factory has no state.
 */
package sen.com.learn.fragments.feed;

import dagger.internal.Factory;

public final class CommunityFeedLayoutImpl_Factory implements Factory<CommunityFeedLayoutImpl> {
  @Override
  public CommunityFeedLayoutImpl get() {
    return newInstance();
  }

  public static CommunityFeedLayoutImpl_Factory create() {
    // Every create call returns this one holder instance, while each get call still builds a new
    // layout object.
    return InstanceHolder.INSTANCE;
  }

  public static CommunityFeedLayoutImpl newInstance() {
    return new CommunityFeedLayoutImpl();
  }

  private static final class InstanceHolder {
    private static final CommunityFeedLayoutImpl_Factory INSTANCE = new CommunityFeedLayoutImpl_Factory();
  }
}
