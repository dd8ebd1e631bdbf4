/*
 * Builds PBonusFreeFeeHistory objects from a single EngagementManager provider: get fetches one
 * manager per call and hands it to newInstance, which runs the constructor, while create just
 * wraps the provider in a new factory.
 */
package sen.com.bonus.pages.bonusFreeFeeHistory;

import dagger.internal.Factory;

import id.co.brasaren.core.engagement.manager.EngagementManager;

import javax.inject.Provider;

public final class PBonusFreeFeeHistory_Factory implements Factory<PBonusFreeFeeHistory> {
  private final Provider<EngagementManager> managerProvider;

  public PBonusFreeFeeHistory_Factory(Provider<EngagementManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public PBonusFreeFeeHistory get() {
    return newInstance(managerProvider.get());
  }

  public static PBonusFreeFeeHistory_Factory create(Provider<EngagementManager> managerProvider) {
    return new PBonusFreeFeeHistory_Factory(managerProvider);
  }

  /**
   * Lets a presenter be built from a manager already in hand.
   */
  public static PBonusFreeFeeHistory newInstance(EngagementManager manager) {
    return new PBonusFreeFeeHistory(manager);
  }
}
