/*
 * Assigns an EngagementManager to the manager field of a VMBonusReferredCoin. injectMembers
 * fetches one manager from the stored Provider per call and routes it through the static
 * injectManager.
 */
package sen.com.bonus.pages.bonusReferredCoin;

import dagger.MembersInjector;

import id.co.brasaren.core.engagement.manager.EngagementManager;

import javax.inject.Provider;

public final class VMBonusReferredCoin_MembersInjector implements MembersInjector<VMBonusReferredCoin> {
  private final Provider<EngagementManager> managerProvider;

  public VMBonusReferredCoin_MembersInjector(Provider<EngagementManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  public static MembersInjector<VMBonusReferredCoin> create(
      Provider<EngagementManager> managerProvider) {
    return new VMBonusReferredCoin_MembersInjector(managerProvider);
  }

  @Override
  public void injectMembers(VMBonusReferredCoin instance) {
    // The provider is asked again on every call, so the provider alone decides whether separate
    // view models share one manager.
    injectManager(instance, managerProvider.get());
  }

  public static void injectManager(VMBonusReferredCoin instance, EngagementManager manager) {
    instance.manager = manager;
  }
}
