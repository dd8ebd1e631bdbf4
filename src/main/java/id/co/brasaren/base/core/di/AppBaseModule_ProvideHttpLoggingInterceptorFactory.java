/*
 * Produces the OkHttp HttpLoggingInterceptor from a DebugConfiguration through
 * AppBaseModule.provideHttpLoggingInterceptor, so the logging setup is derived from that
 * configuration object rather than from a Context. The configuration is taken from
 * debugConfigurationProvider on each get(), and the factory does not keep the resulting
 * interceptor.
 */
package id.co.brasaren.base.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import id.co.brasaren.base.android.config.DebugConfiguration;

import javax.inject.Provider;

import okhttp3.logging.HttpLoggingInterceptor;

public final class AppBaseModule_ProvideHttpLoggingInterceptorFactory implements Factory<HttpLoggingInterceptor> {
  private final AppBaseModule module;

  private final Provider<DebugConfiguration> debugConfigurationProvider;

  public AppBaseModule_ProvideHttpLoggingInterceptorFactory(AppBaseModule module,
      Provider<DebugConfiguration> debugConfigurationProvider) {
    this.module = module;
    this.debugConfigurationProvider = debugConfigurationProvider;
  }

  @Override
  public HttpLoggingInterceptor get() {
    return provideHttpLoggingInterceptor(module, debugConfigurationProvider.get());
  }

  public static AppBaseModule_ProvideHttpLoggingInterceptorFactory create(AppBaseModule module,
      Provider<DebugConfiguration> debugConfigurationProvider) {
    return new AppBaseModule_ProvideHttpLoggingInterceptorFactory(module, debugConfigurationProvider);
  }

  public static HttpLoggingInterceptor provideHttpLoggingInterceptor(AppBaseModule instance,
      DebugConfiguration debugConfiguration) {
    // A null interceptor from the module is rejected with NullPointerException; callers that
    // already hold a DebugConfiguration can call this static form directly.
    return Preconditions.checkNotNullFromProvides(instance.provideHttpLoggingInterceptor(debugConfiguration));
  }
}
