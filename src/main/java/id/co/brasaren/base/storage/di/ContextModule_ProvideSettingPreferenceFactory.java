/*
 * Makes SettingPreference objects for Dagger by passing the Context from its provider to
 * ContextModule.provideSettingPreference. get() resolves the Context on every call and then
 * delegates to the static method, which generated code may also call directly. The module and
 * provider are fixed when the factory is built.
 */
package id.co.brasaren.base.storage.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import id.co.brasaren.base.storage.models.SettingPreference;

import javax.inject.Provider;

public final class ContextModule_ProvideSettingPreferenceFactory implements Factory<SettingPreference> {
  private final ContextModule module;

  private final Provider<Context> contextProvider;

  public ContextModule_ProvideSettingPreferenceFactory(ContextModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SettingPreference get() {
    return provideSettingPreference(module, contextProvider.get());
  }

  public static ContextModule_ProvideSettingPreferenceFactory create(ContextModule module,
      Provider<Context> contextProvider) {
    return new ContextModule_ProvideSettingPreferenceFactory(module, contextProvider);
  }

  /**
   * checkNotNullFromProvides turns a null result from the module into a NullPointerException, so
   * callers can rely on a non-null SettingPreference.
   */
  public static SettingPreference provideSettingPreference(ContextModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideSettingPreference(context));
  }
}
