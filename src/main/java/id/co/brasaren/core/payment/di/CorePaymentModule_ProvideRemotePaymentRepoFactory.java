/*
 * Binds RemotePaymentRepo to RemotePaymentRepoImpl. get() asks its provider for the implementation
 * and routes it through CorePaymentModule.provideRemotePaymentRepo, and the module's result is
 * what consumers of the interface receive. The implementation is built upstream, so this class
 * needs only the module and that one provider.
 */
package id.co.brasaren.core.payment.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import id.co.brasaren.core.payment.repository.remote.RemotePaymentRepo;
import id.co.brasaren.core.payment.repository.remote.RemotePaymentRepoImpl;

import javax.inject.Provider;

public final class CorePaymentModule_ProvideRemotePaymentRepoFactory implements Factory<RemotePaymentRepo> {
  private final CorePaymentModule module;

  private final Provider<RemotePaymentRepoImpl> remotePaymentRepoImplProvider;

  public CorePaymentModule_ProvideRemotePaymentRepoFactory(CorePaymentModule module,
      Provider<RemotePaymentRepoImpl> remotePaymentRepoImplProvider) {
    this.module = module;
    this.remotePaymentRepoImplProvider = remotePaymentRepoImplProvider;
  }

  @Override
  public RemotePaymentRepo get() {
    // Whether repeated calls share an implementation depends on that provider, not on this class.
    return provideRemotePaymentRepo(module, remotePaymentRepoImplProvider.get());
  }

  public static CorePaymentModule_ProvideRemotePaymentRepoFactory create(CorePaymentModule module,
      Provider<RemotePaymentRepoImpl> remotePaymentRepoImplProvider) {
    return new CorePaymentModule_ProvideRemotePaymentRepoFactory(module, remotePaymentRepoImplProvider);
  }

  public static RemotePaymentRepo provideRemotePaymentRepo(CorePaymentModule instance,
      RemotePaymentRepoImpl remotePaymentRepoImpl) {
    // checkNotNullFromProvides rejects a null result with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideRemotePaymentRepo(remotePaymentRepoImpl));
  }
}
