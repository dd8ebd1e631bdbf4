/*
 * Builds DiscoveryScreenerPresenter from a ScreenerManager provider. get asks the provider for a
 * manager on every call and passes it to newInstance. Callers can also call newInstance directly
 * with a manager they already hold.
 */
package id.co.brasaren.feature.discovery.screener.fragments.discoveryScreener;

import dagger.internal.Factory;

import id.co.brasaren.core.discovery.manager.ScreenerManager;

import javax.inject.Provider;

public final class DiscoveryScreenerPresenter_Factory implements Factory<DiscoveryScreenerPresenter> {
  private final Provider<ScreenerManager> screenerManagerProvider;

  public DiscoveryScreenerPresenter_Factory(Provider<ScreenerManager> screenerManagerProvider) {
    this.screenerManagerProvider = screenerManagerProvider;
  }

  @Override
  public DiscoveryScreenerPresenter get() {
    // Each get call returns a new presenter, even if the provider returns the same manager every
    // time.
    return newInstance(screenerManagerProvider.get());
  }

  public static DiscoveryScreenerPresenter_Factory create(
      Provider<ScreenerManager> screenerManagerProvider) {
    return new DiscoveryScreenerPresenter_Factory(screenerManagerProvider);
  }

  public static DiscoveryScreenerPresenter newInstance(ScreenerManager screenerManager) {
    return new DiscoveryScreenerPresenter(screenerManager);
  }
}
