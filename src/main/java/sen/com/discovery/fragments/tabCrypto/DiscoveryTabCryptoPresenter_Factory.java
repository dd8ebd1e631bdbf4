/*
 * Builds DiscoveryTabCryptoPresenter objects by constructor injection. On every call, get pulls a
 * DiscoveryAnalyticManager from the stored Provider and passes it to newInstance, which only calls
 * the constructor.
 */
package sen.com.discovery.fragments.tabCrypto;

import dagger.internal.Factory;

import id.co.brasaren.core.discovery.manager.DiscoveryAnalyticManager;

import javax.inject.Provider;

public final class DiscoveryTabCryptoPresenter_Factory implements Factory<DiscoveryTabCryptoPresenter> {
  private final Provider<DiscoveryAnalyticManager> discoveryAnalyticManagerProvider;

  public DiscoveryTabCryptoPresenter_Factory(
      Provider<DiscoveryAnalyticManager> discoveryAnalyticManagerProvider) {
    this.discoveryAnalyticManagerProvider = discoveryAnalyticManagerProvider;
  }

  @Override
  public DiscoveryTabCryptoPresenter get() {
    return newInstance(discoveryAnalyticManagerProvider.get());
  }

  public static DiscoveryTabCryptoPresenter_Factory create(
      Provider<DiscoveryAnalyticManager> discoveryAnalyticManagerProvider) {
    return new DiscoveryTabCryptoPresenter_Factory(discoveryAnalyticManagerProvider);
  }

  /**
   * Static, so code that already holds a DiscoveryAnalyticManager can build the presenter without
   * any Provider or factory object.
   */
  public static DiscoveryTabCryptoPresenter newInstance(
      DiscoveryAnalyticManager discoveryAnalyticManager) {
    return new DiscoveryTabCryptoPresenter(discoveryAnalyticManager);
  }
}
