/*
 * Binds EngagementAnalyticsManager to whatever EngagementModule.provideEngagementAnalyticsManager
 * returns when given the concrete EngagementAnalyticsManagerImpl. On every get the implementation
 * is requested anew from its provider, so whether the same object comes back depends on that
 * provider, not on this factory. The held module is never reassigned. The static provide method
 * can be called directly with an implementation that is already built.
 */
package id.co.brasaren.core.engagement.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import id.co.brasaren.core.engagement.manager.EngagementAnalyticsManager;
import id.co.brasaren.core.engagement.manager.EngagementAnalyticsManagerImpl;

import javax.inject.Provider;

public final class EngagementModule_ProvideEngagementAnalyticsManagerFactory implements Factory<EngagementAnalyticsManager> {
  private final EngagementModule module;

  private final Provider<EngagementAnalyticsManagerImpl> engagementAnalyticsManagerImplProvider;

  public EngagementModule_ProvideEngagementAnalyticsManagerFactory(EngagementModule module,
      Provider<EngagementAnalyticsManagerImpl> engagementAnalyticsManagerImplProvider) {
    this.module = module;
    this.engagementAnalyticsManagerImplProvider = engagementAnalyticsManagerImplProvider;
  }

  @Override
  public EngagementAnalyticsManager get() {
    return provideEngagementAnalyticsManager(module, engagementAnalyticsManagerImplProvider.get());
  }

  public static EngagementModule_ProvideEngagementAnalyticsManagerFactory create(
      EngagementModule module,
      Provider<EngagementAnalyticsManagerImpl> engagementAnalyticsManagerImplProvider) {
    return new EngagementModule_ProvideEngagementAnalyticsManagerFactory(module, engagementAnalyticsManagerImplProvider);
  }

  public static EngagementAnalyticsManager provideEngagementAnalyticsManager(
      EngagementModule instance, EngagementAnalyticsManagerImpl engagementAnalyticsManagerImpl) {
    // The null check turns a null return from the module into an immediate NullPointerException
    // instead of a later failure in the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideEngagementAnalyticsManager(engagementAnalyticsManagerImpl));
  }
}
