/*
 * Builds PUserBonusDetails objects from a single EngagementManager provider. get fetches the
 * manager and passes it to newInstance, which calls the constructor, while create only wraps the
 * provider in a new factory.
 */
package sen.com.bonus.pages.userBonusDetails;

import dagger.internal.Factory;

import id.co.brasaren.core.engagement.manager.EngagementManager;

import javax.inject.Provider;

public final class PUserBonusDetails_Factory implements Factory<PUserBonusDetails> {
  private final Provider<EngagementManager> managerProvider;

  public PUserBonusDetails_Factory(Provider<EngagementManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public PUserBonusDetails get() {
    // The manager is fetched again on every get call rather than cached in this factory.
    return newInstance(managerProvider.get());
  }

  public static PUserBonusDetails_Factory create(Provider<EngagementManager> managerProvider) {
    return new PUserBonusDetails_Factory(managerProvider);
  }

  public static PUserBonusDetails newInstance(EngagementManager manager) {
    return new PUserBonusDetails(manager);
  }
}
