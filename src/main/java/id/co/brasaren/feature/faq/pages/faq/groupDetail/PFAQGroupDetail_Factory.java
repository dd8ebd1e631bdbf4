/*
 * Creates PFAQGroupDetail objects from three providers: FAQManager, AnalyticsManager and
 * ConfigManager. The constructor and create() only store the providers. Each get() resolves all
 * three in that order and hands them to newInstance, which calls the constructor. Unlike
 * PFAQ_Factory, this factory puts FAQManager first.
 */
package id.co.brasaren.feature.faq.pages.faq.groupDetail;

import dagger.internal.Factory;

import id.co.brasaren.base.analytics.manager.AnalyticsManager;
import id.co.brasaren.core.config.manager.ConfigManager;
import id.co.brasaren.core.education.manager.FAQManager;

import javax.inject.Provider;

public final class PFAQGroupDetail_Factory implements Factory<PFAQGroupDetail> {
  private final Provider<FAQManager> faqManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<ConfigManager> configManagerProvider;

  public PFAQGroupDetail_Factory(Provider<FAQManager> faqManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ConfigManager> configManagerProvider) {
    this.faqManagerProvider = faqManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.configManagerProvider = configManagerProvider;
  }

  @Override
  public PFAQGroupDetail get() {
    // Each provider is read once per presenter, so every presenter gets whatever instance the
    // binding yields at that moment.
    return newInstance(faqManagerProvider.get(), analyticsManagerProvider.get(), configManagerProvider.get());
  }

  public static PFAQGroupDetail_Factory create(Provider<FAQManager> faqManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ConfigManager> configManagerProvider) {
    return new PFAQGroupDetail_Factory(faqManagerProvider, analyticsManagerProvider, configManagerProvider);
  }

  /**
   * This is static so code that already holds the three managers can build a presenter directly.
   * The parameter order must match the PFAQGroupDetail constructor.
   */
  public static PFAQGroupDetail newInstance(FAQManager faqManager,
      AnalyticsManager analyticsManager, ConfigManager configManager) {
    return new PFAQGroupDetail(faqManager, analyticsManager, configManager);
  }
}
