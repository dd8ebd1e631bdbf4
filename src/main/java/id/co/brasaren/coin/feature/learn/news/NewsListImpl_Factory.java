/*
 * Builds NewsListImpl objects that need no dependencies. create returns one shared factory held in
 * InstanceHolder, while get and newInstance construct a new NewsListImpl on every call.
 */
package id.co.brasaren.coin.feature.learn.news;

import dagger.internal.Factory;

public final class NewsListImpl_Factory implements Factory<NewsListImpl> {
  @Override
  public NewsListImpl get() {
    return newInstance();
  }

  public static NewsListImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NewsListImpl newInstance() {
    return new NewsListImpl();
  }

  private static final class InstanceHolder {
    private static final NewsListImpl_Factory INSTANCE = new NewsListImpl_Factory();
  }
}
