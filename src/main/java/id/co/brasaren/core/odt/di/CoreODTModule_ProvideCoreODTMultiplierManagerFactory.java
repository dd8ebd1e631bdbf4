/*
 * Supplies a CoreODTMultiplierManager built from the same pair of ODT repositories the
 * CoreODTManager factory takes, remote first and local second. get() draws one value from each
 * stored provider per call. The static provideCoreODTMultiplierManager then forwards them to the
 * module method.
 */
package id.co.brasaren.core.odt.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import id.co.brasaren.core.odt.manager.CoreODTMultiplierManager;
import id.co.brasaren.core.odt.repository.source.local.CoreODTLocalRepo;
import id.co.brasaren.core.odt.repository.source.remote.CoreODTRemoteRepo;

import javax.inject.Provider;

public final class CoreODTModule_ProvideCoreODTMultiplierManagerFactory implements Factory<CoreODTMultiplierManager> {
  private final CoreODTModule module;

  private final Provider<CoreODTRemoteRepo> remoteProvider;

  private final Provider<CoreODTLocalRepo> localProvider;

  public CoreODTModule_ProvideCoreODTMultiplierManagerFactory(CoreODTModule module,
      Provider<CoreODTRemoteRepo> remoteProvider, Provider<CoreODTLocalRepo> localProvider) {
    this.module = module;
    this.remoteProvider = remoteProvider;
    this.localProvider = localProvider;
  }

  @Override
  public CoreODTMultiplierManager get() {
    // No value is cached, so each call asks both providers again and runs the module method again.
    return provideCoreODTMultiplierManager(module, remoteProvider.get(), localProvider.get());
  }

  public static CoreODTModule_ProvideCoreODTMultiplierManagerFactory create(
      CoreODTModule module, Provider<CoreODTRemoteRepo> remoteProvider,
      Provider<CoreODTLocalRepo> localProvider) {
    return new CoreODTModule_ProvideCoreODTMultiplierManagerFactory(module, remoteProvider, localProvider);
  }

  public static CoreODTMultiplierManager provideCoreODTMultiplierManager(CoreODTModule instance,
      CoreODTRemoteRepo remoteRepo, CoreODTLocalRepo localRepo) {
    // A null return from the module is turned into a NullPointerException by
    // checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.provideCoreODTMultiplierManager(remoteRepo, localRepo));
  }
}
