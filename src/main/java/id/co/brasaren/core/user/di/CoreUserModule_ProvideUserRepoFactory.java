/*
 * Maps RemoteUserRepoImpl to the RemoteUserRepo interface for Dagger. Each get() fetches an
 * implementation from the provider, and the static provideUserRepo passes it to CoreUserModule and
 * rejects a null result. The factory keeps only the module and the provider, so it holds no repo
 * between calls.
 */
package id.co.brasaren.core.user.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import id.co.brasaren.core.user.remote.RemoteUserRepo;
import id.co.brasaren.core.user.remote.RemoteUserRepoImpl;

import javax.inject.Provider;

public final class CoreUserModule_ProvideUserRepoFactory implements Factory<RemoteUserRepo> {
  private final CoreUserModule module;

  private final Provider<RemoteUserRepoImpl> remoteUserRepoImplProvider;

  public CoreUserModule_ProvideUserRepoFactory(CoreUserModule module,
      Provider<RemoteUserRepoImpl> remoteUserRepoImplProvider) {
    this.module = module;
    this.remoteUserRepoImplProvider = remoteUserRepoImplProvider;
  }

  @Override
  public RemoteUserRepo get() {
    return provideUserRepo(module, remoteUserRepoImplProvider.get());
  }

  public static CoreUserModule_ProvideUserRepoFactory create(CoreUserModule module,
      Provider<RemoteUserRepoImpl> remoteUserRepoImplProvider) {
    return new CoreUserModule_ProvideUserRepoFactory(module, remoteUserRepoImplProvider);
  }

  /**
   * This can be called directly with an implementation already in hand, bypassing the provider.
   */
  public static RemoteUserRepo provideUserRepo(CoreUserModule module,
      RemoteUserRepoImpl remoteUserRepoImpl) {
    return Preconditions.checkNotNullFromProvides(module.provideUserRepo(remoteUserRepoImpl));
  }
}
