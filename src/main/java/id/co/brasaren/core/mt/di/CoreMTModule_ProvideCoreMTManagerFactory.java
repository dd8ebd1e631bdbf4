/*
 * Resolves a CoreMTManager for Dagger from the remote and local MT repositories. The module
 * instance and both providers are fixed at construction. get() asks the remote provider first and
 * the local provider second. The static provideCoreMTManager then passes both to the module's
 * method and rejects a null result.
 */
package id.co.brasaren.core.mt.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import id.co.brasaren.core.mt.manager.CoreMTManager;
import id.co.brasaren.core.mt.repository.source.local.CoreMTLocalRepoImpl;
import id.co.brasaren.core.mt.repository.source.remote.CoreMTRemoteRepoImpl;

import javax.inject.Provider;

public final class CoreMTModule_ProvideCoreMTManagerFactory implements Factory<CoreMTManager> {
  private final CoreMTModule module;

  private final Provider<CoreMTRemoteRepoImpl> remoteProvider;

  private final Provider<CoreMTLocalRepoImpl> localProvider;

  public CoreMTModule_ProvideCoreMTManagerFactory(CoreMTModule module,
      Provider<CoreMTRemoteRepoImpl> remoteProvider, Provider<CoreMTLocalRepoImpl> localProvider) {
    this.module = module;
    this.remoteProvider = remoteProvider;
    this.localProvider = localProvider;
  }

  @Override
  public CoreMTManager get() {
    return provideCoreMTManager(module, remoteProvider.get(), localProvider.get());
  }

  public static CoreMTModule_ProvideCoreMTManagerFactory create(CoreMTModule module,
      Provider<CoreMTRemoteRepoImpl> remoteProvider, Provider<CoreMTLocalRepoImpl> localProvider) {
    return new CoreMTModule_ProvideCoreMTManagerFactory(module, remoteProvider, localProvider);
  }

  /**
   * The remote repository comes first and the local one second, matching the order the module
   * method takes them. checkNotNullFromProvides throws a NullPointerException if the module
   * returns null.
   */
  public static CoreMTManager provideCoreMTManager(CoreMTModule instance,
      CoreMTRemoteRepoImpl remoteRepoImpl, CoreMTLocalRepoImpl coreMTLocalRepoImpl) {
    return Preconditions.checkNotNullFromProvides(instance.provideCoreMTManager(remoteRepoImpl, coreMTLocalRepoImpl));
  }
}
