/*
 * Exposes a LocalKYCRepo by resolving a LocalKYCRepoImpl from its provider and letting the module
 * method return it under the interface type. The module and provider are fixed at construction,
 * and get resolves the impl each time before routing it through provideLocalKYCRepo.
 */
package id.co.brasaren.core.kyc.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import id.co.brasaren.core.kyc.local.LocalKYCRepo;
import id.co.brasaren.core.kyc.local.LocalKYCRepoImpl;

import javax.inject.Provider;

public final class CoreKYCModule_ProvideLocalKYCRepoFactory implements Factory<LocalKYCRepo> {
  private final CoreKYCModule module;

  private final Provider<LocalKYCRepoImpl> localKYCRepoImplProvider;

  public CoreKYCModule_ProvideLocalKYCRepoFactory(CoreKYCModule module,
      Provider<LocalKYCRepoImpl> localKYCRepoImplProvider) {
    this.module = module;
    this.localKYCRepoImplProvider = localKYCRepoImplProvider;
  }

  @Override
  public LocalKYCRepo get() {
    return provideLocalKYCRepo(module, localKYCRepoImplProvider.get());
  }

  public static CoreKYCModule_ProvideLocalKYCRepoFactory create(CoreKYCModule module,
      Provider<LocalKYCRepoImpl> localKYCRepoImplProvider) {
    return new CoreKYCModule_ProvideLocalKYCRepoFactory(module, localKYCRepoImplProvider);
  }

  public static LocalKYCRepo provideLocalKYCRepo(CoreKYCModule module, LocalKYCRepoImpl impl) {
    // A null return from the module raises a NullPointerException here rather than later, where
    // the repository is used.
    return Preconditions.checkNotNullFromProvides(module.provideLocalKYCRepo(impl));
  }
}
