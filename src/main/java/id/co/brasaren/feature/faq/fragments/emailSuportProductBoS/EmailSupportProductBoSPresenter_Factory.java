/*
 * Creates EmailSupportProductBoSPresenter objects whose one dependency is a ConfigManager. Each
 * get() fetches it from the stored provider and passes it to the constructor through newInstance.
 */
package id.co.brasaren.feature.faq.fragments.emailSuportProductBoS;

import dagger.internal.Factory;

import id.co.brasaren.core.config.manager.ConfigManager;

import javax.inject.Provider;

public final class EmailSupportProductBoSPresenter_Factory implements Factory<EmailSupportProductBoSPresenter> {
  private final Provider<ConfigManager> configManagerProvider;

  public EmailSupportProductBoSPresenter_Factory(Provider<ConfigManager> configManagerProvider) {
    this.configManagerProvider = configManagerProvider;
  }

  @Override
  public EmailSupportProductBoSPresenter get() {
    // The ConfigManager is resolved here rather than when the factory is built, so the provider is
    // consulted once for each presenter created.
    return newInstance(configManagerProvider.get());
  }

  public static EmailSupportProductBoSPresenter_Factory create(
      Provider<ConfigManager> configManagerProvider) {
    return new EmailSupportProductBoSPresenter_Factory(configManagerProvider);
  }

  /**
   * This static entry point lets callers build a presenter from a ConfigManager they already hold,
   * without any provider.
   */
  public static EmailSupportProductBoSPresenter newInstance(ConfigManager configManager) {
    return new EmailSupportProductBoSPresenter(configManager);
  }
}
