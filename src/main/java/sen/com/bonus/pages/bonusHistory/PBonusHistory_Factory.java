/*
 * Builds PBonusHistory presenters from an EngagementManager. get draws a manager from the stored
 * Provider and delegates to newInstance, which calls the constructor, so every get yields a new
 * presenter.
 */
package sen.com.bonus.pages.bonusHistory;

import dagger.internal.Factory;

import id.co.brasaren.core.engagement.manager.EngagementManager;

import javax.inject.Provider;

public final class PBonusHistory_Factory implements Factory<PBonusHistory> {
  private final Provider<EngagementManager> managerProvider;

  public PBonusHistory_Factory(Provider<EngagementManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public PBonusHistory get() {
    return newInstance(managerProvider.get());
  }

  public static PBonusHistory_Factory create(Provider<EngagementManager> managerProvider) {
    return new PBonusHistory_Factory(managerProvider);
  }

  /**
   * Callers that already have a manager can call this directly and skip the provider.
   */
  public static PBonusHistory newInstance(EngagementManager manager) {
    return new PBonusHistory(manager);
  }
}
