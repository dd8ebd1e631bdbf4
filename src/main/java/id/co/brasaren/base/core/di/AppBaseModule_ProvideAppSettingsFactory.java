/*
 * Yields AppSettings built by AppBaseModule.provideAppSettings from a Context. get() pulls the
 * Context through contextProvider at call time and hands both to the static helper, which can also
 * be used without constructing a factory.
 */
package id.co.brasaren.base.core.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import id.co.brasaren.base.core.config.AppSettings;

import javax.inject.Provider;

public final class AppBaseModule_ProvideAppSettingsFactory implements Factory<AppSettings> {
  private final AppBaseModule module;

  private final Provider<Context> contextProvider;

  public AppBaseModule_ProvideAppSettingsFactory(AppBaseModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppSettings get() {
    return provideAppSettings(module, contextProvider.get());
  }

  public static AppBaseModule_ProvideAppSettingsFactory create(AppBaseModule module,
      Provider<Context> contextProvider) {
    return new AppBaseModule_ProvideAppSettingsFactory(module, contextProvider);
  }

  public static AppSettings provideAppSettings(AppBaseModule instance, Context context) {
    // A null from the module becomes a NullPointerException here instead of being handed to
    // injection targets.
    return Preconditions.checkNotNullFromProvides(instance.provideAppSettings(context));
  }
}
