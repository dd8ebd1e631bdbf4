/*
 * Exposes the SchedulerProvider from CoreTestingModule to Dagger. It needs no other dependency, so
 * get() simply calls the module each time and rejects a null result.
 */
package id.co.brasaren.core.test.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import id.co.brasaren.core.test.utils.SchedulerProvider;

public final class CoreTestingModule_ProvideSchedulerFactory implements Factory<SchedulerProvider> {
  private final CoreTestingModule module;

  public CoreTestingModule_ProvideSchedulerFactory(CoreTestingModule module) {
    this.module = module;
  }

  @Override
  public SchedulerProvider get() {
    // Whether the same scheduler comes back on each call depends only on the module.
    return provideScheduler(module);
  }

  public static CoreTestingModule_ProvideSchedulerFactory create(CoreTestingModule module) {
    return new CoreTestingModule_ProvideSchedulerFactory(module);
  }

  public static SchedulerProvider provideScheduler(CoreTestingModule module) {
    // Throws a NullPointerException if provideScheduler returns null.
    return Preconditions.checkNotNullFromProvides(module.provideScheduler());
  }
}
