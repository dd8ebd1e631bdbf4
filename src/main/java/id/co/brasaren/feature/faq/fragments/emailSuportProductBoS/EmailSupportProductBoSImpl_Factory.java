package id.co.brasaren.feature.faq.fragments.emailSuportProductBoS;

import dagger.internal.Factory;

/**
 * Builds EmailSupportProductBoSImpl objects, which need no dependencies. The factory itself is one
 * shared object reached through create(), while get() makes a new impl on every call.
 */
public final class EmailSupportProductBoSImpl_Factory implements Factory<EmailSupportProductBoSImpl> {
  @Override
  public EmailSupportProductBoSImpl get() {
    return newInstance();
  }

  public static EmailSupportProductBoSImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EmailSupportProductBoSImpl newInstance() {
    return new EmailSupportProductBoSImpl();
  }

  /**
   * The holder class is loaded on the first create() call, so INSTANCE is built once, lazily,
   * during JVM class initialization.
   */
  private static final class InstanceHolder {
    private static final EmailSupportProductBoSImpl_Factory INSTANCE = new EmailSupportProductBoSImpl_Factory();
  }
}
