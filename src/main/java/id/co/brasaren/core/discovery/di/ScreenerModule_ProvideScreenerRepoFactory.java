/*
 * Exposes a ScreenerManager as the ScreenerRepo binding. get() takes a manager from its provider
 * and passes it, through the static provideScreenerRepo, to ScreenerModule.provideScreenerRepo. If
 * that call returns null, a NullPointerException is thrown.
 */
package id.co.brasaren.core.discovery.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import id.co.brasaren.core.discovery.manager.ScreenerManager;
import id.co.brasaren.core.discovery.manager.ScreenerRepo;

import javax.inject.Provider;

/**
 * Supplies the binding of ScreenerModule.provideScreenerRepo.
 */
public final class ScreenerModule_ProvideScreenerRepoFactory implements Factory<ScreenerRepo> {
  private final ScreenerModule module;

  private final Provider<ScreenerManager> screenerManagerProvider;

  public ScreenerModule_ProvideScreenerRepoFactory(ScreenerModule module, Provider<ScreenerManager> screenerManagerProvider) {
    this.module = module;
    this.screenerManagerProvider = screenerManagerProvider;
  }

  @Override
  public ScreenerRepo get() {
    // The manager is requested on each get(), so this factory adds no scoping of its own. Any
    // sharing comes from the manager provider.
    return provideScreenerRepo(module, screenerManagerProvider.get());
  }

  public static ScreenerModule_ProvideScreenerRepoFactory create(ScreenerModule module, Provider<ScreenerManager> screenerManagerProvider) {
    return new ScreenerModule_ProvideScreenerRepoFactory(module, screenerManagerProvider);
  }

  public static ScreenerRepo provideScreenerRepo(ScreenerModule instance, ScreenerManager screenerManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideScreenerRepo(screenerManager));
  }
}
