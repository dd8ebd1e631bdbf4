/*
 * Wires a LocalEducationRepo into Dagger: each get fetches a BrasarenPreference from its provider
 * and passes it with the module to the static provideLocalEducationRepo, which calls the module
 * and checks the result for null. create returns a factory over a given module and provider.
 */
package id.co.brasaren.core.education.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import id.co.brasaren.base.storage.models.BrasarenPreference;
import id.co.brasaren.core.education.repository.local.LocalEducationRepo;

import javax.inject.Provider;

/**
 * Builds LocalEducationRepo from BrasarenPreference through EducationModule. The factory keeps only
 * the module and the preference provider.
 */
public final class EducationModule_ProvideLocalEducationRepoFactory implements Factory<LocalEducationRepo> {
  private final EducationModule module;

  private final Provider<BrasarenPreference> preferenceProvider;

  public EducationModule_ProvideLocalEducationRepoFactory(EducationModule module,
      Provider<BrasarenPreference> preferenceProvider) {
    this.module = module;
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public LocalEducationRepo get() {
    // The preference is taken from its provider at the moment of each call, not when the factory
    // is built.
    return provideLocalEducationRepo(module, preferenceProvider.get());
  }

  public static EducationModule_ProvideLocalEducationRepoFactory create(EducationModule module,
      Provider<BrasarenPreference> preferenceProvider) {
    return new EducationModule_ProvideLocalEducationRepoFactory(module, preferenceProvider);
  }

  public static LocalEducationRepo provideLocalEducationRepo(EducationModule instance,
      BrasarenPreference preference) {
    // A null repo from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideLocalEducationRepo(preference));
  }
}
