/*
 * Creates PBonusBuyingPower objects from one EngagementManager provider: get fetches a manager and
 * passes it to newInstance, which calls the constructor; create only wraps the provider in a new
 * factory.
 */
package sen.com.bonus.pages.bonusBuyingPower;

import dagger.internal.Factory;

import id.co.brasaren.core.engagement.manager.EngagementManager;

import javax.inject.Provider;

public final class PBonusBuyingPower_Factory implements Factory<PBonusBuyingPower> {
  private final Provider<EngagementManager> managerProvider;

  public PBonusBuyingPower_Factory(Provider<EngagementManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public PBonusBuyingPower get() {
    // A new presenter is built on every call; whether its manager is shared depends on the
    // provider.
    return newInstance(managerProvider.get());
  }

  public static PBonusBuyingPower_Factory create(Provider<EngagementManager> managerProvider) {
    return new PBonusBuyingPower_Factory(managerProvider);
  }

  public static PBonusBuyingPower newInstance(EngagementManager manager) {
    return new PBonusBuyingPower(manager);
  }
}
