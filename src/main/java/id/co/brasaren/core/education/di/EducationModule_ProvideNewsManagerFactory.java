/*
 * Supplies a NewsManager that combines a remote and a local news repository through
 * EducationModule.provideNewsManager. get resolves RemoteNewsRepo first and LocalNewsRepo second,
 * since Java evaluates arguments left to right, then the static method calls the module and
 * rejects a null result. create wraps the module and both providers.
 */
package id.co.brasaren.core.education.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import id.co.brasaren.core.education.manager.NewsManager;
import id.co.brasaren.core.education.repository.local.LocalNewsRepo;
import id.co.brasaren.core.education.repository.remote.RemoteNewsRepo;

import javax.inject.Provider;

public final class EducationModule_ProvideNewsManagerFactory implements Factory<NewsManager> {
  private final EducationModule module;

  private final Provider<RemoteNewsRepo> repoProvider;

  private final Provider<LocalNewsRepo> localProvider;

  public EducationModule_ProvideNewsManagerFactory(EducationModule module,
      Provider<RemoteNewsRepo> repoProvider, Provider<LocalNewsRepo> localProvider) {
    this.module = module;
    this.repoProvider = repoProvider;
    this.localProvider = localProvider;
  }

  @Override
  public NewsManager get() {
    // Both repos are fetched anew on each call, so each manager gets whatever the two providers
    // return at that time.
    return provideNewsManager(module, repoProvider.get(), localProvider.get());
  }

  public static EducationModule_ProvideNewsManagerFactory create(EducationModule module,
      Provider<RemoteNewsRepo> repoProvider, Provider<LocalNewsRepo> localProvider) {
    return new EducationModule_ProvideNewsManagerFactory(module, repoProvider, localProvider);
  }

  public static NewsManager provideNewsManager(EducationModule instance, RemoteNewsRepo repo,
      LocalNewsRepo local) {
    return Preconditions.checkNotNullFromProvides(instance.provideNewsManager(repo, local));
  }
}
