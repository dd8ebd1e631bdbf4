/*
 * Produces the CoreODTLocalRepo by calling the module's provideCoreODTLocalRepo with a
 * BrasarenPreference. The module and the preference provider are set once in the constructor.
 * get() reads the preference anew on each call and passes it through the static helper, which also
 * enforces a non-null result.
 */
package id.co.brasaren.core.odt.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import id.co.brasaren.base.storage.models.BrasarenPreference;
import id.co.brasaren.core.odt.repository.source.local.CoreODTLocalRepo;

import javax.inject.Provider;

/**
 * Supplies CoreODTLocalRepo through the module, which needs only an BrasarenPreference.
 */
public final class CoreODTModule_ProvideCoreODTLocalRepoFactory implements Factory<CoreODTLocalRepo> {
  private final CoreODTModule module;

  private final Provider<BrasarenPreference> preferenceProvider;

  public CoreODTModule_ProvideCoreODTLocalRepoFactory(CoreODTModule module,
      Provider<BrasarenPreference> preferenceProvider) {
    this.module = module;
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public CoreODTLocalRepo get() {
    return provideCoreODTLocalRepo(module, preferenceProvider.get());
  }

  public static CoreODTModule_ProvideCoreODTLocalRepoFactory create(CoreODTModule module,
      Provider<BrasarenPreference> preferenceProvider) {
    return new CoreODTModule_ProvideCoreODTLocalRepoFactory(module, preferenceProvider);
  }

  public static CoreODTLocalRepo provideCoreODTLocalRepo(CoreODTModule instance,
      BrasarenPreference brasarenPreference) {
    // checkNotNullFromProvides raises a NullPointerException if the module yields null, so a
    // missing repository is reported at injection time.
    return Preconditions.checkNotNullFromProvides(instance.provideCoreODTLocalRepo(brasarenPreference));
  }
}
