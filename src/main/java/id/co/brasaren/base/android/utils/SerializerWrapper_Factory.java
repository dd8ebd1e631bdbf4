/*
 * Dagger factory that makes SerializerWrapper through its no-argument constructor, while create()
 * always returns one shared factory object.
 */
package id.co.brasaren.base.android.utils;

import dagger.internal.Factory;

@SuppressWarnings({
    "rawtypes",
    "unchecked"
})
public final class SerializerWrapper_Factory implements Factory<SerializerWrapper> {
  // Returns a new SerializerWrapper on every call; the component's DoubleCheck keeps one.
  @Override
  public SerializerWrapper get() {
    return newInstance();
  }

  public static SerializerWrapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SerializerWrapper newInstance() {
    return new SerializerWrapper();
  }

  // The JVM loads this holder on the first create() call, so its class initialization builds the
  // shared factory then, and only once.
  private static final class InstanceHolder {
    private static final SerializerWrapper_Factory INSTANCE = new SerializerWrapper_Factory();
  }
}
