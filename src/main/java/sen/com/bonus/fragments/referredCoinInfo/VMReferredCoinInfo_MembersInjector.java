/*
 * Sets the manager field of a VMReferredCoinInfo to an EngagementManager taken from the held
 * Provider; injectMembers does the fetch and the static injectManager does the plain field write,
 * which callers can also use directly with a manager they already have.
 */
package sen.com.bonus.fragments.referredCoinInfo;

import dagger.MembersInjector;

import id.co.brasaren.core.engagement.manager.EngagementManager;

import javax.inject.Provider;

public final class VMReferredCoinInfo_MembersInjector implements MembersInjector<VMReferredCoinInfo> {
  private final Provider<EngagementManager> managerProvider;

  public VMReferredCoinInfo_MembersInjector(Provider<EngagementManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  public static MembersInjector<VMReferredCoinInfo> create(
      Provider<EngagementManager> managerProvider) {
    return new VMReferredCoinInfo_MembersInjector(managerProvider);
  }

  @Override
  public void injectMembers(VMReferredCoinInfo instance) {
    injectManager(instance, managerProvider.get());
  }

  public static void injectManager(VMReferredCoinInfo instance, EngagementManager manager) {
    instance.manager = manager;
  }
}
