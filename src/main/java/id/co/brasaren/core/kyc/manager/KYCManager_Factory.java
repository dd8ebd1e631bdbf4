/*
 * Builds KYCManager objects from a RemoteKYCRepo and a LocalKYCRepo, the interface types that the
 * CoreKYCModule factories in this document return. get resolves both providers on every call and
 * passes the results to newInstance. The resulting manager is the dependency that
 * GetCoinFirstTransactionUseCaseImpl_Factory asks for.
 */
package id.co.brasaren.core.kyc.manager;

import dagger.internal.Factory;

import id.co.brasaren.core.kyc.local.LocalKYCRepo;
import id.co.brasaren.core.kyc.remote.RemoteKYCRepo;

import javax.inject.Provider;

public final class KYCManager_Factory implements Factory<KYCManager> {
  private final Provider<RemoteKYCRepo> repoProvider;

  private final Provider<LocalKYCRepo> localRepoProvider;

  public KYCManager_Factory(Provider<RemoteKYCRepo> repoProvider,
      Provider<LocalKYCRepo> localRepoProvider) {
    this.repoProvider = repoProvider;
    this.localRepoProvider = localRepoProvider;
  }

  @Override
  public KYCManager get() {
    return newInstance(repoProvider.get(), localRepoProvider.get());
  }

  public static KYCManager_Factory create(Provider<RemoteKYCRepo> repoProvider,
      Provider<LocalKYCRepo> localRepoProvider) {
    return new KYCManager_Factory(repoProvider, localRepoProvider);
  }

  /**
   * The remote repository is the first constructor argument and the local one the second.
   */
  public static KYCManager newInstance(RemoteKYCRepo repo, LocalKYCRepo localRepo) {
    return new KYCManager(repo, localRepo);
  }
}
