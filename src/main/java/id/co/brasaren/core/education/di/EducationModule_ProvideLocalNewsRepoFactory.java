/*
 * Wires a LocalNewsRepo into Dagger: get resolves a BrasarenPreference and passes it, with the
 * module, to the static provideLocalNewsRepo, which calls the module method and null-checks its
 * result. create wraps a given module and provider.
 */
package id.co.brasaren.core.education.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import id.co.brasaren.base.storage.models.BrasarenPreference;
import id.co.brasaren.core.education.repository.local.LocalNewsRepo;

import javax.inject.Provider;

/**
 * Builds LocalNewsRepo from BrasarenPreference through EducationModule. Nothing is cached between
 * calls.
 */
public final class EducationModule_ProvideLocalNewsRepoFactory implements Factory<LocalNewsRepo> {
  private final EducationModule module;

  private final Provider<BrasarenPreference> preferenceProvider;

  public EducationModule_ProvideLocalNewsRepoFactory(EducationModule module,
      Provider<BrasarenPreference> preferenceProvider) {
    this.module = module;
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public LocalNewsRepo get() {
    // The preference is read at call time rather than when the factory is created.
    return provideLocalNewsRepo(module, preferenceProvider.get());
  }

  public static EducationModule_ProvideLocalNewsRepoFactory create(EducationModule module,
      Provider<BrasarenPreference> preferenceProvider) {
    return new EducationModule_ProvideLocalNewsRepoFactory(module, preferenceProvider);
  }

  public static LocalNewsRepo provideLocalNewsRepo(EducationModule instance,
      BrasarenPreference preference) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideLocalNewsRepo(preference));
  }
}
