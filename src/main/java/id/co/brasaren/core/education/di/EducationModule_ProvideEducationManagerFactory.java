/*
 * Supplies an EducationManager by delegating to EducationModule.provideEducationManager with a
 * RemoteEducationRepo from its provider. get reads the repo provider on every call;
 * provideEducationManager is static so the module call can also be made with a ready repo, and it
 * rejects a null result.
 */
package id.co.brasaren.core.education.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import id.co.brasaren.core.education.manager.EducationManager;
import id.co.brasaren.core.education.repository.remote.RemoteEducationRepo;

import javax.inject.Provider;

public final class EducationModule_ProvideEducationManagerFactory implements Factory<EducationManager> {
  private final EducationModule module;

  private final Provider<RemoteEducationRepo> repoProvider;

  public EducationModule_ProvideEducationManagerFactory(EducationModule module,
      Provider<RemoteEducationRepo> repoProvider) {
    this.module = module;
    this.repoProvider = repoProvider;
  }

  @Override
  public EducationManager get() {
    return provideEducationManager(module, repoProvider.get());
  }

  public static EducationModule_ProvideEducationManagerFactory create(EducationModule module,
      Provider<RemoteEducationRepo> repoProvider) {
    return new EducationModule_ProvideEducationManagerFactory(module, repoProvider);
  }

  public static EducationManager provideEducationManager(EducationModule instance,
      RemoteEducationRepo repo) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive a null manager from this path.
    return Preconditions.checkNotNullFromProvides(instance.provideEducationManager(repo));
  }
}
