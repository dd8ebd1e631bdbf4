/*
 * Exposes a RemoteKYCRepo by resolving a RemoteKYCRepoImpl and passing it through the module's
 * provideRemoteKYCRepo, which chooses what is returned for the interface. Construction stores the
 * module and the provider, and create is the static route to that constructor.
 */
package id.co.brasaren.core.kyc.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import id.co.brasaren.core.kyc.remote.RemoteKYCRepo;
import id.co.brasaren.core.kyc.remote.RemoteKYCRepoImpl;

import javax.inject.Provider;

public final class CoreKYCModule_ProvideRemoteKYCRepoFactory implements Factory<RemoteKYCRepo> {
  private final CoreKYCModule module;

  private final Provider<RemoteKYCRepoImpl> remoteKYCRepoImplProvider;

  public CoreKYCModule_ProvideRemoteKYCRepoFactory(CoreKYCModule module,
      Provider<RemoteKYCRepoImpl> remoteKYCRepoImplProvider) {
    this.module = module;
    this.remoteKYCRepoImplProvider = remoteKYCRepoImplProvider;
  }

  @Override
  public RemoteKYCRepo get() {
    // The impl provider is asked on each call, so whether repeated calls to get share one
    // repository depends on that provider.
    return provideRemoteKYCRepo(module, remoteKYCRepoImplProvider.get());
  }

  public static CoreKYCModule_ProvideRemoteKYCRepoFactory create(CoreKYCModule module,
      Provider<RemoteKYCRepoImpl> remoteKYCRepoImplProvider) {
    return new CoreKYCModule_ProvideRemoteKYCRepoFactory(module, remoteKYCRepoImplProvider);
  }

  public static RemoteKYCRepo provideRemoteKYCRepo(CoreKYCModule module, RemoteKYCRepoImpl impl) {
    // The module's result is checked before it is returned, and a null raises a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideRemoteKYCRepo(impl));
  }
}
