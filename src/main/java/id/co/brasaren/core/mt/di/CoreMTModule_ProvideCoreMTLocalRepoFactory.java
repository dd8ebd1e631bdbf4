/*
 * Resolves a CoreMTLocalRepoImpl for Dagger by delegating to a module instance held from
 * construction. get() reads the Context and the BrasarenPreference from their providers at call
 * time. The static provideCoreMTLocalRepo then forwards them to the module and checks the result.
 */
package id.co.brasaren.core.mt.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import id.co.brasaren.base.storage.models.BrasarenPreference;
import id.co.brasaren.core.mt.repository.source.local.CoreMTLocalRepoImpl;

import javax.inject.Provider;

/**
 * Supplies CoreMTLocalRepoImpl by passing a Context and an BrasarenPreference to
 * CoreMTModule.provideCoreMTLocalRepo.
 */
public final class CoreMTModule_ProvideCoreMTLocalRepoFactory implements Factory<CoreMTLocalRepoImpl> {
  private final CoreMTModule module;

  private final Provider<Context> contextProvider;

  private final Provider<BrasarenPreference> preferenceProvider;

  public CoreMTModule_ProvideCoreMTLocalRepoFactory(CoreMTModule module,
      Provider<Context> contextProvider, Provider<BrasarenPreference> preferenceProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public CoreMTLocalRepoImpl get() {
    // Nothing is cached, so every call asks both providers again and runs the module method again.
    return provideCoreMTLocalRepo(module, contextProvider.get(), preferenceProvider.get());
  }

  public static CoreMTModule_ProvideCoreMTLocalRepoFactory create(CoreMTModule module,
      Provider<Context> contextProvider, Provider<BrasarenPreference> preferenceProvider) {
    return new CoreMTModule_ProvideCoreMTLocalRepoFactory(module, contextProvider, preferenceProvider);
  }

  public static CoreMTLocalRepoImpl provideCoreMTLocalRepo(CoreMTModule instance, Context context,
      BrasarenPreference brasarenPreference) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so a null repository fails here rather than later in a consumer.
    return Preconditions.checkNotNullFromProvides(instance.provideCoreMTLocalRepo(context, brasarenPreference));
  }
}
