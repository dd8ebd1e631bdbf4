/*
 * Binds RemoteFundRepo through CoreFundModule.provideRemoteFundRepo, which receives a
 * RemoteFundRepoImpl taken from the provider. Control runs from get to the provider, then to the
 * static helper, which calls the module and checks its result. The module object stays the same
 * across calls, while the implementation is requested again each time.
 */
package id.co.brasaren.core.fund.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import id.co.brasaren.core.fund.remote.RemoteFundRepo;
import id.co.brasaren.core.fund.remote.RemoteFundRepoImpl;

import javax.inject.Provider;

public final class CoreFundModule_ProvideRemoteFundRepoFactory implements Factory<RemoteFundRepo> {
  private final CoreFundModule module;

  private final Provider<RemoteFundRepoImpl> remoteFundRepoImplProvider;

  public CoreFundModule_ProvideRemoteFundRepoFactory(CoreFundModule module,
      Provider<RemoteFundRepoImpl> remoteFundRepoImplProvider) {
    this.module = module;
    this.remoteFundRepoImplProvider = remoteFundRepoImplProvider;
  }

  @Override
  public RemoteFundRepo get() {
    return provideRemoteFundRepo(module, remoteFundRepoImplProvider.get());
  }

  public static CoreFundModule_ProvideRemoteFundRepoFactory create(CoreFundModule module,
      Provider<RemoteFundRepoImpl> remoteFundRepoImplProvider) {
    return new CoreFundModule_ProvideRemoteFundRepoFactory(module, remoteFundRepoImplProvider);
  }

  public static RemoteFundRepo provideRemoteFundRepo(CoreFundModule instance,
      RemoteFundRepoImpl remoteFundRepoImpl) {
    // NullPointerException is thrown if the module returns null for the implementation it was
    // given.
    return Preconditions.checkNotNullFromProvides(instance.provideRemoteFundRepo(remoteFundRepoImpl));
  }
}
