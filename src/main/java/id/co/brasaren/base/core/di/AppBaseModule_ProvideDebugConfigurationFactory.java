/*
 * Creates a DebugConfiguration, the type that the HTTP logging and error interceptor factories
 * take as input, by passing a Context from contextProvider to
 * AppBaseModule.provideDebugConfiguration. Nothing is cached, so each get() fetches a Context and
 * calls the module anew.
 */
package id.co.brasaren.base.core.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import id.co.brasaren.base.android.config.DebugConfiguration;

import javax.inject.Provider;

public final class AppBaseModule_ProvideDebugConfigurationFactory implements Factory<DebugConfiguration> {
  private final AppBaseModule module;

  private final Provider<Context> contextProvider;

  public AppBaseModule_ProvideDebugConfigurationFactory(AppBaseModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DebugConfiguration get() {
    return provideDebugConfiguration(module, contextProvider.get());
  }

  public static AppBaseModule_ProvideDebugConfigurationFactory create(AppBaseModule module,
      Provider<Context> contextProvider) {
    return new AppBaseModule_ProvideDebugConfigurationFactory(module, contextProvider);
  }

  public static DebugConfiguration provideDebugConfiguration(AppBaseModule instance,
      Context context) {
    // A null from the module raises NullPointerException instead of reaching consumers.
    return Preconditions.checkNotNullFromProvides(instance.provideDebugConfiguration(context));
  }
}
