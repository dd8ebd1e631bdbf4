/*
 * Builds PThemeFundDetailsAbout objects whose only dependency is an AnalyticsManager: get resolves
 * the stored provider and newInstance passes the result to the constructor.
 */
package sen.com.fund.fragments.themeFundDetailsAbout;

import dagger.internal.Factory;

import id.co.brasaren.base.analytics.manager.AnalyticsManager;

import javax.inject.Provider;

public final class PThemeFundDetailsAbout_Factory
    implements Factory<PThemeFundDetailsAbout> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public PThemeFundDetailsAbout_Factory(
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public PThemeFundDetailsAbout get() {
    // Resolved again on each call, so whether presenters share one AnalyticsManager depends on how
    // that provider is bound.
    return newInstance(analyticsManagerProvider.get());
  }

  public static PThemeFundDetailsAbout_Factory create(
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new PThemeFundDetailsAbout_Factory(analyticsManagerProvider);
  }

  public static PThemeFundDetailsAbout newInstance(AnalyticsManager analyticsManager) {
    return new PThemeFundDetailsAbout(analyticsManager);
  }
}
