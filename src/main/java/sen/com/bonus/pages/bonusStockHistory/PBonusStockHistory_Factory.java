/*
 * Creates PBonusStockHistory presenters. get pulls an EngagementManager from the stored Provider
 * and passes it to newInstance, which constructs a new presenter each time instead of reusing one.
 */
package sen.com.bonus.pages.bonusStockHistory;

import dagger.internal.Factory;

import id.co.brasaren.core.engagement.manager.EngagementManager;

import javax.inject.Provider;

public final class PBonusStockHistory_Factory implements Factory<PBonusStockHistory> {
  private final Provider<EngagementManager> managerProvider;

  /**
   * The factory keeps the provider rather than a manager, so the manager is resolved only when get
   * is called.
   */
  public PBonusStockHistory_Factory(Provider<EngagementManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public PBonusStockHistory get() {
    return newInstance(managerProvider.get());
  }

  public static PBonusStockHistory_Factory create(Provider<EngagementManager> managerProvider) {
    return new PBonusStockHistory_Factory(managerProvider);
  }

  public static PBonusStockHistory newInstance(EngagementManager manager) {
    return new PBonusStockHistory(manager);
  }
}
