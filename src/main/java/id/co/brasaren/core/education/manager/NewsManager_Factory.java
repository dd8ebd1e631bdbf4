/*
 * Supplies NewsManager objects, which take no dependencies. A single stateless factory instance is
 * therefore shared, while each get still builds a new NewsManager.
 */
package id.co.brasaren.core.education.manager;

import dagger.internal.Factory;

public final class NewsManager_Factory implements Factory<NewsManager> {
  @Override
  public NewsManager get() {
    return newInstance();
  }

  public static NewsManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NewsManager newInstance() {
    return new NewsManager();
  }

  /**
   * Holder idiom: the JVM creates INSTANCE only when create first touches this class, and class
   * initialisation guarantees it is created once.
   */
  private static final class InstanceHolder {
    private static final NewsManager_Factory INSTANCE = new NewsManager_Factory();
  }
}
