/*
 * Collects the interceptors the HTTP client uses into one OkHttpClientInterceptors value by
 * passing a logging interceptor, a Chucker inspection interceptor, the debug configuration and an
 * error interceptor to AppBaseModule.provideOkHttpClientInterceptors. get() pulls each of the four
 * from its provider and delegates to the static provideOkHttpClientInterceptors, which guards
 * against a null result. The factory always obtains both the logging and the Chucker interceptor,
 * whatever the debug configuration holds; any choice based on DebugConfiguration is made in the
 * module method.
 */
package id.co.brasaren.base.core.di;

import com.chuckerteam.chucker.api.ChuckerInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import id.co.brasaren.base.android.config.DebugConfiguration;
import id.co.brasaren.base.network.interceptors.ErrorInterceptor;
import id.co.brasaren.base.network.objects.OkHttpClientInterceptors;

import javax.inject.Provider;

import okhttp3.logging.HttpLoggingInterceptor;

public final class AppBaseModule_ProvideOkHttpClientInterceptorsFactory implements Factory<OkHttpClientInterceptors> {
  private final AppBaseModule module;

  private final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  private final Provider<ChuckerInterceptor> chuckerInterceptorProvider;

  /**
   * Passed alongside the interceptors rather than read here; this class inspects none of its
   * values.
   */
  private final Provider<DebugConfiguration> debugConfigurationProvider;

  private final Provider<ErrorInterceptor> errorInterceptorProvider;

  public AppBaseModule_ProvideOkHttpClientInterceptorsFactory(AppBaseModule module,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<ChuckerInterceptor> chuckerInterceptorProvider,
      Provider<DebugConfiguration> debugConfigurationProvider,
      Provider<ErrorInterceptor> errorInterceptorProvider) {
    this.module = module;
    this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
    this.chuckerInterceptorProvider = chuckerInterceptorProvider;
    this.debugConfigurationProvider = debugConfigurationProvider;
    this.errorInterceptorProvider = errorInterceptorProvider;
  }

  @Override
  public OkHttpClientInterceptors get() {
    // Every call resolves fresh values from all four providers in constructor order and returns
    // whatever the module builds from them.
    return provideOkHttpClientInterceptors(module, httpLoggingInterceptorProvider.get(), chuckerInterceptorProvider.get(), debugConfigurationProvider.get(), errorInterceptorProvider.get());
  }

  public static AppBaseModule_ProvideOkHttpClientInterceptorsFactory create(AppBaseModule module,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<ChuckerInterceptor> chuckerInterceptorProvider,
      Provider<DebugConfiguration> debugConfigurationProvider,
      Provider<ErrorInterceptor> errorInterceptorProvider) {
    return new AppBaseModule_ProvideOkHttpClientInterceptorsFactory(module, httpLoggingInterceptorProvider, chuckerInterceptorProvider, debugConfigurationProvider, errorInterceptorProvider);
  }

  public static OkHttpClientInterceptors provideOkHttpClientInterceptors(AppBaseModule instance,
      HttpLoggingInterceptor httpLoggingInterceptor, ChuckerInterceptor chuckerInterceptor,
      DebugConfiguration debugConfiguration, ErrorInterceptor errorInterceptor) {
    // Throws NullPointerException when the module returns null, so the client factory never
    // receives a missing interceptor bundle.
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClientInterceptors(httpLoggingInterceptor, chuckerInterceptor, debugConfiguration, errorInterceptor));
  }
}
