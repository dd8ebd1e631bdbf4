/*
 * Builds an AppVersion through AppBaseModule.provideAppVersion, feeding it a Context taken from
 * contextProvider on each get(). The constructor and create only store the module and the
 * provider, so no module work happens until get() is called.
 */
package id.co.brasaren.base.core.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import id.co.brasaren.base.core.config.AppVersion;

import javax.inject.Provider;

public final class AppBaseModule_ProvideAppVersionFactory implements Factory<AppVersion> {
  private final AppBaseModule module;

  private final Provider<Context> contextProvider;

  public AppBaseModule_ProvideAppVersionFactory(AppBaseModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppVersion get() {
    return provideAppVersion(module, contextProvider.get());
  }

  public static AppBaseModule_ProvideAppVersionFactory create(AppBaseModule module,
      Provider<Context> contextProvider) {
    return new AppBaseModule_ProvideAppVersionFactory(module, contextProvider);
  }

  /**
   * Callers that already hold a Context can use this static entry directly; a null result raises
   * NullPointerException.
   */
  public static AppVersion provideAppVersion(AppBaseModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppVersion(context));
  }
}
