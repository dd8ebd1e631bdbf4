/*
 * Builds PFAQSearch presenters from a FAQManager and an AnalyticsManager: get pulls one value from
 * each stored provider and hands both to newInstance, which calls the constructor, while create is
 * a static shorthand for the constructor.
 */
package id.co.brasaren.feature.faq.pages.faq.search;

import dagger.internal.Factory;

import id.co.brasaren.base.analytics.manager.AnalyticsManager;
import id.co.brasaren.core.education.manager.FAQManager;

import javax.inject.Provider;

public final class PFAQSearch_Factory implements Factory<PFAQSearch> {
  private final Provider<FAQManager> faqManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public PFAQSearch_Factory(Provider<FAQManager> faqManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.faqManagerProvider = faqManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public PFAQSearch get() {
    // Providers are read in constructor-argument order, FAQManager first, so the analytics
    // provider is reached only after the FAQ manager has been obtained.
    return newInstance(faqManagerProvider.get(), analyticsManagerProvider.get());
  }

  public static PFAQSearch_Factory create(Provider<FAQManager> faqManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new PFAQSearch_Factory(faqManagerProvider, analyticsManagerProvider);
  }

  public static PFAQSearch newInstance(FAQManager faqManager, AnalyticsManager analyticsManager) {
    return new PFAQSearch(faqManager, analyticsManager);
  }
}
