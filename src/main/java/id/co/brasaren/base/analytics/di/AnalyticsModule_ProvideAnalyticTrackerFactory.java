/*
 * Supplies an InterceptorTracker by passing an AnalyticsManager from its provider to the module's
 * provideAnalyticTracker. get() fetches the manager first and then calls the module; create and
 * the constructor only store the module and the provider.
 */
package id.co.brasaren.base.analytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import id.co.brasaren.base.analytics.manager.AnalyticsManager;
import id.co.brasaren.base.network.utils.InterceptorTracker;
import javax.inject.Provider;

/**
 * Wraps the provider's AnalyticsManager in an InterceptorTracker.
 */
public final class AnalyticsModule_ProvideAnalyticTrackerFactory implements Factory<InterceptorTracker> {
  private final AnalyticsModule module;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public AnalyticsModule_ProvideAnalyticTrackerFactory(AnalyticsModule module, Provider<AnalyticsManager> analyticsManagerProvider) {
    this.module = module;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  /**
   * Nothing is cached, so each call runs the module method again with whatever the provider
   * returns.
   */
  @Override
  public InterceptorTracker get() {
    return provideAnalyticTracker(module, analyticsManagerProvider.get());
  }

  public static AnalyticsModule_ProvideAnalyticTrackerFactory create(AnalyticsModule module, Provider<AnalyticsManager> analyticsManagerProvider) {
    return new AnalyticsModule_ProvideAnalyticTrackerFactory(module, analyticsManagerProvider);
  }

  /**
   * checkNotNullFromProvides throws a NullPointerException when the module method returns null, so
   * callers get either a tracker or an exception.
   */
  public static InterceptorTracker provideAnalyticTracker(AnalyticsModule instance, AnalyticsManager analyticsManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideAnalyticTracker(analyticsManager));
  }
}
