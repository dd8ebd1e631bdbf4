/*
 * Builds PFAQDetail objects, which need no dependencies. create() returns one lazily made factory
 * held in InstanceHolder, while get() returns a new presenter on each call.
 */
package id.co.brasaren.feature.faq.pages.faq.detail;

import dagger.internal.Factory;

public final class PFAQDetail_Factory implements Factory<PFAQDetail> {
  @Override
  public PFAQDetail get() {
    return newInstance();
  }

  public static PFAQDetail_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PFAQDetail newInstance() {
    return new PFAQDetail();
  }

  private static final class InstanceHolder {
    private static final PFAQDetail_Factory INSTANCE = new PFAQDetail_Factory();
  }
}
