/*
 * Binds the LocalUserRepo interface for Dagger by passing a LocalUserRepoImpl from its provider
 * into CoreUserModule.provideLocalUserRepo. get() resolves the implementation on each call, and
 * the static helper checks that the module returns a non-null repo. Callers depend on the
 * interface, while the implementation is built elsewhere.
 */
package id.co.brasaren.core.user.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import id.co.brasaren.core.user.local.LocalUserRepo;
import id.co.brasaren.core.user.local.LocalUserRepoImpl;

import javax.inject.Provider;

public final class CoreUserModule_ProvideLocalUserRepoFactory implements Factory<LocalUserRepo> {
  private final CoreUserModule module;

  private final Provider<LocalUserRepoImpl> localUserRepoImplProvider;

  public CoreUserModule_ProvideLocalUserRepoFactory(CoreUserModule module,
      Provider<LocalUserRepoImpl> localUserRepoImplProvider) {
    this.module = module;
    this.localUserRepoImplProvider = localUserRepoImplProvider;
  }

  @Override
  public LocalUserRepo get() {
    return provideLocalUserRepo(module, localUserRepoImplProvider.get());
  }

  public static CoreUserModule_ProvideLocalUserRepoFactory create(CoreUserModule module,
      Provider<LocalUserRepoImpl> localUserRepoImplProvider) {
    return new CoreUserModule_ProvideLocalUserRepoFactory(module, localUserRepoImplProvider);
  }

  public static LocalUserRepo provideLocalUserRepo(CoreUserModule module,
      LocalUserRepoImpl localUserRepoImpl) {
    // A null return from the module causes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.provideLocalUserRepo(localUserRepoImpl));
  }
}
