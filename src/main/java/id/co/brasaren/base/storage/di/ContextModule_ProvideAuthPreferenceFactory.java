/*
 * Dagger factory that makes an AuthPreference by passing the Context it gets from its provider to
 * ContextModule.provideAuthPreference. get() and the static provideAuthPreference go through the
 * same call, so a component can hold this factory or call the static method directly. The module
 * and provider are set once in the constructor.
 */
package id.co.brasaren.base.storage.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import id.co.brasaren.base.storage.models.AuthPreference;

import javax.inject.Provider;

public final class ContextModule_ProvideAuthPreferenceFactory implements Factory<AuthPreference> {
  private final ContextModule module;

  private final Provider<Context> contextProvider;

  public ContextModule_ProvideAuthPreferenceFactory(ContextModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AuthPreference get() {
    return provideAuthPreference(module, contextProvider.get());
  }

  public static ContextModule_ProvideAuthPreferenceFactory create(ContextModule module,
      Provider<Context> contextProvider) {
    return new ContextModule_ProvideAuthPreferenceFactory(module, contextProvider);
  }

  /**
   * If the module returns null, checkNotNullFromProvides throws a NullPointerException instead of
   * handing null to the code that asked for it.
   */
  public static AuthPreference provideAuthPreference(ContextModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideAuthPreference(context));
  }
}
