/*
 * Sets the discoveryScreener and communityAndSocmed fields of a CoinDiscoveryContainerFragment
 * from two Dagger Providers stored at construction. injectMembers resolves both, in that order,
 * and passes each to a static setter that assigns the fragment's field directly. The setters can
 * also be called on their own.
 */
package id.co.brasaren.coin.feature.discovery.pages.container;

import dagger.MembersInjector;

import id.co.brasaren.base.layout.coin.fragments.communityAndSocmed.CommunityAndSocmed;
import id.co.brasaren.base.layout.fragments.screener.DiscoveryScreener;

import javax.inject.Provider;

public final class CoinDiscoveryContainerFragment_MembersInjector implements MembersInjector<CoinDiscoveryContainerFragment> {
  private final Provider<DiscoveryScreener> discoveryScreenerProvider;

  private final Provider<CommunityAndSocmed> communityAndSocmedProvider;

  /**
   * Stores the providers without resolving them or checking for null. A null provider fails only
   * when injectMembers calls get() on it.
   */
  public CoinDiscoveryContainerFragment_MembersInjector(
      Provider<DiscoveryScreener> discoveryScreenerProvider,
      Provider<CommunityAndSocmed> communityAndSocmedProvider) {
    this.discoveryScreenerProvider = discoveryScreenerProvider;
    this.communityAndSocmedProvider = communityAndSocmedProvider;
  }

  public static MembersInjector<CoinDiscoveryContainerFragment> create(
      Provider<DiscoveryScreener> discoveryScreenerProvider,
      Provider<CommunityAndSocmed> communityAndSocmedProvider) {
    return new CoinDiscoveryContainerFragment_MembersInjector(discoveryScreenerProvider, communityAndSocmedProvider);
  }

  @Override
  public void injectMembers(CoinDiscoveryContainerFragment instance) {
    // If the discoveryScreener provider throws, communityAndSocmed is never set, because the next
    // line does not run.
    injectDiscoveryScreener(instance, discoveryScreenerProvider.get());
    injectCommunityAndSocmed(instance, communityAndSocmedProvider.get());
  }

  public static void injectDiscoveryScreener(CoinDiscoveryContainerFragment instance,
      DiscoveryScreener discoveryScreener) {
    instance.discoveryScreener = discoveryScreener;
  }

  public static void injectCommunityAndSocmed(CoinDiscoveryContainerFragment instance,
      CommunityAndSocmed communityAndSocmed) {
    instance.communityAndSocmed = communityAndSocmed;
  }
}
