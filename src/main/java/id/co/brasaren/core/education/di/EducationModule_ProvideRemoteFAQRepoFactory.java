/*
 * Supplies a RemoteFAQRepo from a RemoteFAQRepoImpl: get obtains the impl from its provider and
 * passes it to EducationModule.provideRemoteFAQRepo; the static method null-checks what the module
 * returns, and create wraps the module and provider.
 */
package id.co.brasaren.core.education.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import id.co.brasaren.core.education.repository.remote.RemoteFAQRepo;
import id.co.brasaren.core.education.repository.remote.RemoteFAQRepoImpl;

import javax.inject.Provider;

public final class EducationModule_ProvideRemoteFAQRepoFactory implements Factory<RemoteFAQRepo> {
  private final EducationModule module;

  private final Provider<RemoteFAQRepoImpl> remoteFAQRepoImplProvider;

  public EducationModule_ProvideRemoteFAQRepoFactory(EducationModule module,
      Provider<RemoteFAQRepoImpl> remoteFAQRepoImplProvider) {
    this.module = module;
    this.remoteFAQRepoImplProvider = remoteFAQRepoImplProvider;
  }

  @Override
  public RemoteFAQRepo get() {
    // The impl provider is read on each call, so how many impl objects exist depends on that
    // provider, not on this factory.
    return provideRemoteFAQRepo(module, remoteFAQRepoImplProvider.get());
  }

  public static EducationModule_ProvideRemoteFAQRepoFactory create(EducationModule module,
      Provider<RemoteFAQRepoImpl> remoteFAQRepoImplProvider) {
    return new EducationModule_ProvideRemoteFAQRepoFactory(module, remoteFAQRepoImplProvider);
  }

  public static RemoteFAQRepo provideRemoteFAQRepo(EducationModule instance,
      RemoteFAQRepoImpl impl) {
    return Preconditions.checkNotNullFromProvides(instance.provideRemoteFAQRepo(impl));
  }
}
