package id.co.brasaren.base.storage.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import id.co.brasaren.base.storage.manager.UtilsManager;
import id.co.brasaren.base.storage.models.BrasarenPreference;
import id.co.brasaren.base.storage.models.UtilsPreference;

import javax.inject.Provider;

/**
 * Builds a UtilsManager for Dagger from two preference objects rather than from a Context. It asks
 * one provider for a BrasarenPreference and another for a UtilsPreference, then passes both to
 * ContextModule.provideUtilsManager. Both providers are asked again on every get(), so whether the
 * manager reuses earlier preference objects depends on how those providers are bound. create()
 * only wraps the constructor.
 */
public final class ContextModule_ProvideUtilsManagerFactory implements Factory<UtilsManager> {
  private final ContextModule module;

  /**
   * This provider is the one passed as the first argument to the module, and it is separate from
   * the UtilsPreference source.
   */
  private final Provider<BrasarenPreference> preferenceProvider;

  private final Provider<UtilsPreference> utilsPreferenceProvider;

  public ContextModule_ProvideUtilsManagerFactory(ContextModule module,
      Provider<BrasarenPreference> preferenceProvider,
      Provider<UtilsPreference> utilsPreferenceProvider) {
    this.module = module;
    this.preferenceProvider = preferenceProvider;
    this.utilsPreferenceProvider = utilsPreferenceProvider;
  }

  @Override
  public UtilsManager get() {
    // Both preferences are fetched first, BrasarenPreference before UtilsPreference, and only then is
    // the module called.
    return provideUtilsManager(module, preferenceProvider.get(), utilsPreferenceProvider.get());
  }

  public static ContextModule_ProvideUtilsManagerFactory create(ContextModule module,
      Provider<BrasarenPreference> preferenceProvider,
      Provider<UtilsPreference> utilsPreferenceProvider) {
    return new ContextModule_ProvideUtilsManagerFactory(module, preferenceProvider, utilsPreferenceProvider);
  }

  /**
   * The two preferences are passed in the same order the module method declares them. A null
   * UtilsManager from the module causes a NullPointerException instead of being returned, while
   * null preference arguments go to the module unchecked.
   */
  public static UtilsManager provideUtilsManager(ContextModule instance,
      BrasarenPreference preference, UtilsPreference utilsPreference) {
    return Preconditions.checkNotNullFromProvides(instance.provideUtilsManager(preference, utilsPreference));
  }
}
