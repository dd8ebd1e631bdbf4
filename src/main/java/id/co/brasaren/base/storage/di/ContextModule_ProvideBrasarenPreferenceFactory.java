/*
 * Makes BrasarenPreference objects for Dagger through ContextModule.provideBrasarenPreference.
 * get() only resolves the Context and then delegates to the static method, which other generated
 * code can also call directly. create() is a plain wrapper around the constructor.
 */
package id.co.brasaren.base.storage.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import id.co.brasaren.base.storage.models.BrasarenPreference;

import javax.inject.Provider;

/**
 * Builds an BrasarenPreference from the provider's Context. Each get() calls the module again, so
 * sharing depends on the module or scope.
 */
public final class ContextModule_ProvideBrasarenPreferenceFactory implements Factory<BrasarenPreference> {
  private final ContextModule module;

  private final Provider<Context> contextProvider;

  public ContextModule_ProvideBrasarenPreferenceFactory(ContextModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public BrasarenPreference get() {
    return provideBrasarenPreference(module, contextProvider.get());
  }

  public static ContextModule_ProvideBrasarenPreferenceFactory create(ContextModule module,
      Provider<Context> contextProvider) {
    return new ContextModule_ProvideBrasarenPreferenceFactory(module, contextProvider);
  }

  /**
   * A null return from the module is turned into a NullPointerException here, so callers never
   * receive a null BrasarenPreference. ContextModule must not be null either, or the call itself
   * fails.
   */
  public static BrasarenPreference provideBrasarenPreference(ContextModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideBrasarenPreference(context));
  }
}
