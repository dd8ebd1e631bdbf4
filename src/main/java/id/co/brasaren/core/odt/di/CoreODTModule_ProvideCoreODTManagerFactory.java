/*
 * Builds the CoreODTManager from the ODT remote and local repositories. The constructor stores the
 * module and both providers. get() pulls the remote repository, then the local one, and passes
 * them through the static provideCoreODTManager to the module method, whose result must not be
 * null.
 */
package id.co.brasaren.core.odt.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import id.co.brasaren.core.odt.manager.CoreODTManager;
import id.co.brasaren.core.odt.repository.source.local.CoreODTLocalRepo;
import id.co.brasaren.core.odt.repository.source.remote.CoreODTRemoteRepo;

import javax.inject.Provider;

public final class CoreODTModule_ProvideCoreODTManagerFactory implements Factory<CoreODTManager> {
  private final CoreODTModule module;

  private final Provider<CoreODTRemoteRepo> remoteProvider;

  private final Provider<CoreODTLocalRepo> localProvider;

  public CoreODTModule_ProvideCoreODTManagerFactory(CoreODTModule module,
      Provider<CoreODTRemoteRepo> remoteProvider, Provider<CoreODTLocalRepo> localProvider) {
    this.module = module;
    this.remoteProvider = remoteProvider;
    this.localProvider = localProvider;
  }

  @Override
  public CoreODTManager get() {
    // Both repositories are requested on every call. Whether they are shared instances depends on
    // the providers passed in, not on this factory.
    return provideCoreODTManager(module, remoteProvider.get(), localProvider.get());
  }

  public static CoreODTModule_ProvideCoreODTManagerFactory create(CoreODTModule module,
      Provider<CoreODTRemoteRepo> remoteProvider, Provider<CoreODTLocalRepo> localProvider) {
    return new CoreODTModule_ProvideCoreODTManagerFactory(module, remoteProvider, localProvider);
  }

  public static CoreODTManager provideCoreODTManager(CoreODTModule instance,
      CoreODTRemoteRepo remoteRepo, CoreODTLocalRepo localRepo) {
    return Preconditions.checkNotNullFromProvides(instance.provideCoreODTManager(remoteRepo, localRepo));
  }
}
