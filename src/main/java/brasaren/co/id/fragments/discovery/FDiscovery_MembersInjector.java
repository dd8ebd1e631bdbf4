/*
 * Fills two fields of an FDiscovery, discoveryContainer and presenter, from two providers kept by
 * create or the constructor. injectMembers asks each provider once per call and writes the results
 * through the two static inject methods.
 */
package brasaren.co.id.fragments.discovery;

import dagger.MembersInjector;

import id.co.brasaren.base.layout.fragments.coinDiscovery.DiscoveryContainer;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FDiscovery_MembersInjector implements MembersInjector<FDiscovery> {
  private final Provider<DiscoveryContainer> discoveryContainerProvider;

  private final Provider<PDiscovery> presenterProvider;

  public FDiscovery_MembersInjector(Provider<DiscoveryContainer> discoveryContainerProvider,
      Provider<PDiscovery> presenterProvider) {
    this.discoveryContainerProvider = discoveryContainerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FDiscovery> create(Provider<DiscoveryContainer> discoveryContainerProvider,
      Provider<PDiscovery> presenterProvider) {
    return new FDiscovery_MembersInjector(discoveryContainerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(FDiscovery instance) {
    // The order is fixed: the container is set before the presenter is fetched, so if the
    // PDiscovery provider throws, discoveryContainer is already set and presenter is not.
    injectDiscoveryContainer(instance, discoveryContainerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectDiscoveryContainer(FDiscovery instance, DiscoveryContainer discoveryContainer) {
    instance.discoveryContainer = discoveryContainer;
  }

  public static void injectPresenter(FDiscovery instance, PDiscovery presenter) {
    instance.presenter = presenter;
  }
}
