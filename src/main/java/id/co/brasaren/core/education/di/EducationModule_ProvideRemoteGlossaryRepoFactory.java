/*
 * Supplies a RemoteGlossaryRepo from a RemoteGlossaryRepoImpl: get takes the impl from its
 * provider and passes it, with the module, to the static provideRemoteGlossaryRepo, which calls
 * EducationModule.provideRemoteGlossaryRepo and checks the result. create is the static wrapper
 * that builds a factory from the module and provider.
 */
package id.co.brasaren.core.education.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import id.co.brasaren.core.education.repository.remote.RemoteGlossaryRepo;
import id.co.brasaren.core.education.repository.remote.RemoteGlossaryRepoImpl;

import javax.inject.Provider;

public final class EducationModule_ProvideRemoteGlossaryRepoFactory implements Factory<RemoteGlossaryRepo> {
  private final EducationModule module;

  private final Provider<RemoteGlossaryRepoImpl> remoteGlossaryRepoImplProvider;

  public EducationModule_ProvideRemoteGlossaryRepoFactory(EducationModule module,
      Provider<RemoteGlossaryRepoImpl> remoteGlossaryRepoImplProvider) {
    this.module = module;
    this.remoteGlossaryRepoImplProvider = remoteGlossaryRepoImplProvider;
  }

  @Override
  public RemoteGlossaryRepo get() {
    // Nothing is stored between calls; each get asks the impl provider again and calls the module
    // again.
    return provideRemoteGlossaryRepo(module, remoteGlossaryRepoImplProvider.get());
  }

  public static EducationModule_ProvideRemoteGlossaryRepoFactory create(EducationModule module,
      Provider<RemoteGlossaryRepoImpl> remoteGlossaryRepoImplProvider) {
    return new EducationModule_ProvideRemoteGlossaryRepoFactory(module, remoteGlossaryRepoImplProvider);
  }

  public static RemoteGlossaryRepo provideRemoteGlossaryRepo(EducationModule instance,
      RemoteGlossaryRepoImpl impl) {
    // Throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideRemoteGlossaryRepo(impl));
  }
}
