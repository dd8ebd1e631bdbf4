/*
 * Answers requests for AnalyticsManager by handing a DefaultAnalyticsManager from its provider to
 * the module's provideAnalyticsManager and returning the result. The module and the provider are
 * stored at construction, and all the work happens in get().
 */
package id.co.brasaren.base.analytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import id.co.brasaren.base.analytics.manager.AnalyticsManager;
import id.co.brasaren.base.analytics.manager.DefaultAnalyticsManager;
import javax.inject.Provider;

/**
 * Hands out the DefaultAnalyticsManager as the AnalyticsManager.
 */
public final class AnalyticsModule_ProvideAnalyticsManagerFactory implements Factory<AnalyticsManager> {
  private final AnalyticsModule module;

  private final Provider<DefaultAnalyticsManager> defaultAnalyticsManagerProvider;

  public AnalyticsModule_ProvideAnalyticsManagerFactory(AnalyticsModule module, Provider<DefaultAnalyticsManager> defaultAnalyticsManagerProvider) {
    this.module = module;
    this.defaultAnalyticsManagerProvider = defaultAnalyticsManagerProvider;
  }

  /**
   * Each call fetches from the provider and calls the module again; whether the same manager comes
   * back depends on the provider.
   */
  @Override
  public AnalyticsManager get() {
    return provideAnalyticsManager(module, defaultAnalyticsManagerProvider.get());
  }

  public static AnalyticsModule_ProvideAnalyticsManagerFactory create(AnalyticsModule module, Provider<DefaultAnalyticsManager> defaultAnalyticsManagerProvider) {
    return new AnalyticsModule_ProvideAnalyticsManagerFactory(module, defaultAnalyticsManagerProvider);
  }

  /**
   * A null from the module is rejected with a NullPointerException by checkNotNullFromProvides.
   */
  public static AnalyticsManager provideAnalyticsManager(AnalyticsModule instance, DefaultAnalyticsManager defaultAnalyticsManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideAnalyticsManager(defaultAnalyticsManager));
  }
}
