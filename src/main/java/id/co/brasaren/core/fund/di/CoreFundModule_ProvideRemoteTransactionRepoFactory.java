/*
 * Supplies the RemoteTransactionRepo binding by calling
 * CoreFundModule.provideRemoteTransactionRepo with a RemoteTransactionRepoImpl. The factory holds
 * the module and the implementation provider. Each get resolves the implementation, calls the
 * module and checks the result, while create only stores the two without resolving anything.
 */
package id.co.brasaren.core.fund.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import id.co.brasaren.core.fund.remote.RemoteTransactionRepo;
import id.co.brasaren.core.fund.remote.RemoteTransactionRepoImpl;

import javax.inject.Provider;

public final class CoreFundModule_ProvideRemoteTransactionRepoFactory implements Factory<RemoteTransactionRepo> {
  private final CoreFundModule module;

  private final Provider<RemoteTransactionRepoImpl> remoteTransactionRepoImplProvider;

  public CoreFundModule_ProvideRemoteTransactionRepoFactory(CoreFundModule module,
      Provider<RemoteTransactionRepoImpl> remoteTransactionRepoImplProvider) {
    this.module = module;
    this.remoteTransactionRepoImplProvider = remoteTransactionRepoImplProvider;
  }

  @Override
  public RemoteTransactionRepo get() {
    // The implementation is requested from the provider on every call, so whether instances are
    // shared depends on how that provider was built.
    return provideRemoteTransactionRepo(module, remoteTransactionRepoImplProvider.get());
  }

  public static CoreFundModule_ProvideRemoteTransactionRepoFactory create(CoreFundModule module,
      Provider<RemoteTransactionRepoImpl> remoteTransactionRepoImplProvider) {
    return new CoreFundModule_ProvideRemoteTransactionRepoFactory(module, remoteTransactionRepoImplProvider);
  }

  public static RemoteTransactionRepo provideRemoteTransactionRepo(CoreFundModule instance,
      RemoteTransactionRepoImpl remoteTransactionRepoImpl) {
    // Throws NullPointerException if the module returns null, so get never returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideRemoteTransactionRepo(remoteTransactionRepoImpl));
  }
}
