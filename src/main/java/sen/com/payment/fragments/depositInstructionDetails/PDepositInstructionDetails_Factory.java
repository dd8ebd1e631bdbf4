/*
 * Builds PDepositInstructionDetails objects for Dagger. get() pulls an AnalyticsManager from the
 * stored provider and passes it to newInstance, which calls the single-argument constructor.
 * create is a static way to wrap a provider in a new factory.
 */
package sen.com.payment.fragments.depositInstructionDetails;

import dagger.internal.Factory;

import id.co.brasaren.base.analytics.manager.AnalyticsManager;

import javax.inject.Provider;

public final class PDepositInstructionDetails_Factory implements Factory<PDepositInstructionDetails> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public PDepositInstructionDetails_Factory(Provider<AnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public PDepositInstructionDetails get() {
    // A new presenter is built on every get(). Only the AnalyticsManager may be shared, depending
    // on that provider's scope.
    return newInstance(analyticsManagerProvider.get());
  }

  public static PDepositInstructionDetails_Factory create(
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new PDepositInstructionDetails_Factory(analyticsManagerProvider);
  }

  public static PDepositInstructionDetails newInstance(AnalyticsManager analyticsManager) {
    return new PDepositInstructionDetails(analyticsManager);
  }
}
