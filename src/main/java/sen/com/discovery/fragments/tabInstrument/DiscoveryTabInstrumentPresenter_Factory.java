/*
 * Produces DiscoveryTabInstrumentPresenter objects through constructor injection, taking the
 * single DiscoveryAnalyticManager dependency from a stored Provider.
 */
package sen.com.discovery.fragments.tabInstrument;

import dagger.internal.Factory;

import id.co.brasaren.core.discovery.manager.DiscoveryAnalyticManager;

import javax.inject.Provider;

public final class DiscoveryTabInstrumentPresenter_Factory implements Factory<DiscoveryTabInstrumentPresenter> {
  private final Provider<DiscoveryAnalyticManager> discoveryAnalyticManagerProvider;

  public DiscoveryTabInstrumentPresenter_Factory(
      Provider<DiscoveryAnalyticManager> discoveryAnalyticManagerProvider) {
    this.discoveryAnalyticManagerProvider = discoveryAnalyticManagerProvider;
  }

  /**
   * Nothing is cached here: every get call asks the Provider again and returns a fresh presenter
   * from newInstance, so sharing one presenter needs scoping outside this class.
   */
  @Override
  public DiscoveryTabInstrumentPresenter get() {
    return newInstance(discoveryAnalyticManagerProvider.get());
  }

  public static DiscoveryTabInstrumentPresenter_Factory create(
      Provider<DiscoveryAnalyticManager> discoveryAnalyticManagerProvider) {
    return new DiscoveryTabInstrumentPresenter_Factory(discoveryAnalyticManagerProvider);
  }

  public static DiscoveryTabInstrumentPresenter newInstance(
      DiscoveryAnalyticManager discoveryAnalyticManager) {
    return new DiscoveryTabInstrumentPresenter(discoveryAnalyticManager);
  }
}
