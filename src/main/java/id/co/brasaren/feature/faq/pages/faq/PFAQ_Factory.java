/*
 * Produces PFAQ objects from three providers: ConfigManager, AnalyticsManager and FAQManager. The
 * constructor only stores the providers. Each get() resolves all three and passes them through
 * newInstance, the only place in this factory that calls the PFAQ constructor. newInstance also
 * accepts managers obtained elsewhere.
 */
package id.co.brasaren.feature.faq.pages.faq;

import dagger.internal.Factory;

import id.co.brasaren.base.analytics.manager.AnalyticsManager;
import id.co.brasaren.core.config.manager.ConfigManager;
import id.co.brasaren.core.education.manager.FAQManager;

import javax.inject.Provider;

public final class PFAQ_Factory implements Factory<PFAQ> {
  private final Provider<ConfigManager> configManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<FAQManager> faqManagerProvider;

  public PFAQ_Factory(Provider<ConfigManager> configManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<FAQManager> faqManagerProvider) {
    this.configManagerProvider = configManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.faqManagerProvider = faqManagerProvider;
  }

  @Override
  public PFAQ get() {
    // Arguments go in constructor order: config, analytics, then FAQ. PFAQGroupDetail_Factory
    // takes the same three types in a different order, so copying calls between the two needs
    // care.
    return newInstance(configManagerProvider.get(), analyticsManagerProvider.get(), faqManagerProvider.get());
  }

  public static PFAQ_Factory create(Provider<ConfigManager> configManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<FAQManager> faqManagerProvider) {
    return new PFAQ_Factory(configManagerProvider, analyticsManagerProvider, faqManagerProvider);
  }

  public static PFAQ newInstance(ConfigManager configManager, AnalyticsManager analyticsManager,
      FAQManager faqManager) {
    return new PFAQ(configManager, analyticsManager, faqManager);
  }
}
