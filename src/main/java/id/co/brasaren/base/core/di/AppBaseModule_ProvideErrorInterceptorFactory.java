/*
 * Builds the ErrorInterceptor from an InterceptorTracker, a Context and a DebugConfiguration by
 * delegating to AppBaseModule.provideErrorInterceptor. The three providers are stored at
 * construction and resolved together inside get(). The static provideErrorInterceptor is the
 * single place where the module is called and a null result is rejected. Construction through
 * create or the constructor does nothing beyond storing references.
 */
package id.co.brasaren.base.core.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import id.co.brasaren.base.android.config.DebugConfiguration;
import id.co.brasaren.base.network.interceptors.ErrorInterceptor;
import id.co.brasaren.base.network.utils.InterceptorTracker;

import javax.inject.Provider;

public final class AppBaseModule_ProvideErrorInterceptorFactory implements Factory<ErrorInterceptor> {
  private final AppBaseModule module;

  private final Provider<InterceptorTracker> interceptorTrackerProvider;

  private final Provider<Context> contextProvider;

  private final Provider<DebugConfiguration> debugConfigurationProvider;

  public AppBaseModule_ProvideErrorInterceptorFactory(AppBaseModule module,
      Provider<InterceptorTracker> interceptorTrackerProvider, Provider<Context> contextProvider,
      Provider<DebugConfiguration> debugConfigurationProvider) {
    this.module = module;
    this.interceptorTrackerProvider = interceptorTrackerProvider;
    this.contextProvider = contextProvider;
    this.debugConfigurationProvider = debugConfigurationProvider;
  }

  @Override
  public ErrorInterceptor get() {
    // The arguments run tracker, then Context, then debug configuration, unlike the
    // AuthRefreshTokenInterceptor factory, which puts Context first. Evaluation follows this
    // order, so a provider that throws stops the later ones from running.
    return provideErrorInterceptor(module, interceptorTrackerProvider.get(), contextProvider.get(), debugConfigurationProvider.get());
  }

  public static AppBaseModule_ProvideErrorInterceptorFactory create(AppBaseModule module,
      Provider<InterceptorTracker> interceptorTrackerProvider, Provider<Context> contextProvider,
      Provider<DebugConfiguration> debugConfigurationProvider) {
    return new AppBaseModule_ProvideErrorInterceptorFactory(module, interceptorTrackerProvider, contextProvider, debugConfigurationProvider);
  }

  public static ErrorInterceptor provideErrorInterceptor(AppBaseModule instance,
      InterceptorTracker interceptorTracker, Context context, DebugConfiguration debugConfiguration) {
    return Preconditions.checkNotNullFromProvides(instance.provideErrorInterceptor(interceptorTracker, context, debugConfiguration));
  }
}
