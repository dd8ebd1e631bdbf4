/*
 * Dagger factory for SecretPreference that passes the Context from its provider to
 * ContextModule.provideSecretPreference. get() and the static provideSecretPreference share that
 * one call, and create() only wraps the constructor. Because the module runs on every get(),
 * whether the instance is reused is decided outside this class.
 */
package id.co.brasaren.base.storage.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import id.co.brasaren.base.storage.models.SecretPreference;

import javax.inject.Provider;

public final class ContextModule_ProvideSecretPreferenceFactory implements Factory<SecretPreference> {
  private final ContextModule module;

  private final Provider<Context> contextProvider;

  public ContextModule_ProvideSecretPreferenceFactory(ContextModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SecretPreference get() {
    return provideSecretPreference(module, contextProvider.get());
  }

  public static ContextModule_ProvideSecretPreferenceFactory create(ContextModule module,
      Provider<Context> contextProvider) {
    return new ContextModule_ProvideSecretPreferenceFactory(module, contextProvider);
  }

  /**
   * If the module returns null, the result becomes a NullPointerException here, so a null
   * SecretPreference is never handed on.
   */
  public static SecretPreference provideSecretPreference(ContextModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideSecretPreference(context));
  }
}
