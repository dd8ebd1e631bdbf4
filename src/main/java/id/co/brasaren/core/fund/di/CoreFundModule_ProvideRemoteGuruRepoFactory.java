/*
 * Turns a RemoteGuruRepoImpl into the RemoteGuruRepo binding by way of
 * CoreFundModule.provideRemoteGuruRepo. get fetches the implementation from its provider and
 * passes it, together with the stored module, to the static helper. A caller holding both objects
 * can also use that helper directly to skip the provider.
 */
package id.co.brasaren.core.fund.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import id.co.brasaren.core.fund.remote.RemoteGuruRepo;
import id.co.brasaren.core.fund.remote.RemoteGuruRepoImpl;

import javax.inject.Provider;

public final class CoreFundModule_ProvideRemoteGuruRepoFactory implements Factory<RemoteGuruRepo> {
  private final CoreFundModule module;

  private final Provider<RemoteGuruRepoImpl> remoteGuruRepoImplProvider;

  public CoreFundModule_ProvideRemoteGuruRepoFactory(CoreFundModule module,
      Provider<RemoteGuruRepoImpl> remoteGuruRepoImplProvider) {
    this.module = module;
    this.remoteGuruRepoImplProvider = remoteGuruRepoImplProvider;
  }

  @Override
  public RemoteGuruRepo get() {
    return provideRemoteGuruRepo(module, remoteGuruRepoImplProvider.get());
  }

  public static CoreFundModule_ProvideRemoteGuruRepoFactory create(CoreFundModule module,
      Provider<RemoteGuruRepoImpl> remoteGuruRepoImplProvider) {
    return new CoreFundModule_ProvideRemoteGuruRepoFactory(module, remoteGuruRepoImplProvider);
  }

  public static RemoteGuruRepo provideRemoteGuruRepo(CoreFundModule instance,
      RemoteGuruRepoImpl remoteGuruRepoImpl) {
    // The null check throws NullPointerException on a null module result, so get never hands null
    // to its caller.
    return Preconditions.checkNotNullFromProvides(instance.provideRemoteGuruRepo(remoteGuruRepoImpl));
  }
}
