/*
 * Builds PUserBonusList objects from one EngagementManager provider. create and the constructor
 * keep the provider, and get resolves it and constructs a PUserBonusList through newInstance.
 */
package sen.com.bonus.pages.userBonusList;

import dagger.internal.Factory;

import id.co.brasaren.core.engagement.manager.EngagementManager;

import javax.inject.Provider;

public final class PUserBonusList_Factory implements Factory<PUserBonusList> {
  private final Provider<EngagementManager> managerProvider;

  public PUserBonusList_Factory(Provider<EngagementManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public PUserBonusList get() {
    return newInstance(managerProvider.get());
  }

  public static PUserBonusList_Factory create(Provider<EngagementManager> managerProvider) {
    return new PUserBonusList_Factory(managerProvider);
  }

  /**
   * Usable without a provider when the caller already has an EngagementManager.
   */
  public static PUserBonusList newInstance(EngagementManager manager) {
    return new PUserBonusList(manager);
  }
}
