/*
 * Binds the RemoteBankRepo interface to an implementation. get() obtains a RemoteBankRepoImpl from
 * its provider and passes it through CorePaymentModule.provideRemoteBankRepo, so code asking for
 * RemoteBankRepo receives whatever that module method returns for the implementation. The static
 * helper does the same for a caller that already holds a RemoteBankRepoImpl.
 */
package id.co.brasaren.core.payment.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import id.co.brasaren.core.payment.repository.remote.RemoteBankRepo;
import id.co.brasaren.core.payment.repository.remote.RemoteBankRepoImpl;

import javax.inject.Provider;

public final class CorePaymentModule_ProvideRemoteBankRepoFactory implements Factory<RemoteBankRepo> {
  private final CorePaymentModule module;

  private final Provider<RemoteBankRepoImpl> remoteBankRepoImplProvider;

  public CorePaymentModule_ProvideRemoteBankRepoFactory(CorePaymentModule module,
      Provider<RemoteBankRepoImpl> remoteBankRepoImplProvider) {
    this.module = module;
    this.remoteBankRepoImplProvider = remoteBankRepoImplProvider;
  }

  @Override
  public RemoteBankRepo get() {
    return provideRemoteBankRepo(module, remoteBankRepoImplProvider.get());
  }

  public static CorePaymentModule_ProvideRemoteBankRepoFactory create(CorePaymentModule module,
      Provider<RemoteBankRepoImpl> remoteBankRepoImplProvider) {
    return new CorePaymentModule_ProvideRemoteBankRepoFactory(module, remoteBankRepoImplProvider);
  }

  public static RemoteBankRepo provideRemoteBankRepo(CorePaymentModule instance,
      RemoteBankRepoImpl remoteBankRepoImpl) {
    // Throws NullPointerException through checkNotNullFromProvides if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideRemoteBankRepo(remoteBankRepoImpl));
  }
}
