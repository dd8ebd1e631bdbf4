/*
 * Makes PFAQPopular objects from two providers, one for FAQManager and one for AnalyticsManager.
 * get() resolves both and forwards them through newInstance to the constructor. create() only
 * wraps the providers, so no dependency is fetched until get() runs.
 */
package id.co.brasaren.feature.faq.fragments.faqPopular;

import dagger.internal.Factory;

import id.co.brasaren.base.analytics.manager.AnalyticsManager;
import id.co.brasaren.core.education.manager.FAQManager;

import javax.inject.Provider;

public final class PFAQPopular_Factory implements Factory<PFAQPopular> {
  private final Provider<FAQManager> faqManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public PFAQPopular_Factory(Provider<FAQManager> faqManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.faqManagerProvider = faqManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public PFAQPopular get() {
    // The providers are queried left to right, FAQManager first, which matches the order of the
    // constructor's parameters.
    return newInstance(faqManagerProvider.get(), analyticsManagerProvider.get());
  }

  public static PFAQPopular_Factory create(Provider<FAQManager> faqManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new PFAQPopular_Factory(faqManagerProvider, analyticsManagerProvider);
  }

  public static PFAQPopular newInstance(FAQManager faqManager, AnalyticsManager analyticsManager) {
    return new PFAQPopular(faqManager, analyticsManager);
  }
}
