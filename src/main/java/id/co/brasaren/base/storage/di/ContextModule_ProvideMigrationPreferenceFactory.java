/*
 * Supplies MigrationPreference to Dagger by calling ContextModule.provideMigrationPreference with
 * the Context it gets from its provider. get() resolves that Context on every call and then
 * delegates to the static method, which can also be called without a factory instance. create()
 * only wraps the constructor.
 */
package id.co.brasaren.base.storage.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import id.co.brasaren.base.storage.models.MigrationPreference;

import javax.inject.Provider;

public final class ContextModule_ProvideMigrationPreferenceFactory implements Factory<MigrationPreference> {
  private final ContextModule module;

  private final Provider<Context> contextProvider;

  public ContextModule_ProvideMigrationPreferenceFactory(ContextModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public MigrationPreference get() {
    return provideMigrationPreference(module, contextProvider.get());
  }

  public static ContextModule_ProvideMigrationPreferenceFactory create(ContextModule module,
      Provider<Context> contextProvider) {
    return new ContextModule_ProvideMigrationPreferenceFactory(module, contextProvider);
  }

  /**
   * checkNotNullFromProvides throws a NullPointerException when the module returns null, so a
   * MigrationPreference handed out here is never null.
   */
  public static MigrationPreference provideMigrationPreference(ContextModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideMigrationPreference(context));
  }
}
