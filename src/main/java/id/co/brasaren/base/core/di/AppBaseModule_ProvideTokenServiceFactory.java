/*
 * Builds the TokenService from converter factories, the network config, a logging interceptor, an
 * AuthRefreshTokenInterceptor, a Chucker interceptor, the network headers and the debug
 * configuration by delegating to AppBaseModule.provideTokenService. get() resolves all seven
 * providers in constructor order and passes them to the static provideTokenService, which throws
 * NullPointerException if the module returns null. Neither an OkHttpClient nor Retrofit is among
 * the inputs, which keeps this factory outside the dependency loop noted on the authenticator
 * factory.
 */
package id.co.brasaren.base.core.di;

import com.chuckerteam.chucker.api.ChuckerInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import id.co.brasaren.base.android.config.DebugConfiguration;
import id.co.brasaren.base.core.interceptors.AuthRefreshTokenInterceptor;
import id.co.brasaren.base.core.services.TokenService;
import id.co.brasaren.base.network.objects.ConverterFactories;
import id.co.brasaren.base.network.objects.NetworkConfig;
import id.co.brasaren.base.network.objects.NetworkHeaders;

import javax.inject.Provider;

import okhttp3.logging.HttpLoggingInterceptor;

public final class AppBaseModule_ProvideTokenServiceFactory implements Factory<TokenService> {
  private final AppBaseModule module;

  private final Provider<ConverterFactories> converterFactoriesProvider;

  private final Provider<NetworkConfig> networkConfigProvider;

  private final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  /**
   * The only input specific to token refresh; the shared OkHttpClientInterceptors bundle is not
   * taken here.
   */
  private final Provider<AuthRefreshTokenInterceptor> authRefreshTokenInterceptorProvider;

  /**
   * Chucker and the logging interceptor are requested on every call, independent of the debug
   * configuration; any filtering on DebugConfiguration happens in the module.
   */
  private final Provider<ChuckerInterceptor> chuckerInterceptorProvider;

  private final Provider<NetworkHeaders> headersProvider;

  private final Provider<DebugConfiguration> debugConfigurationProvider;

  public AppBaseModule_ProvideTokenServiceFactory(AppBaseModule module,
      Provider<ConverterFactories> converterFactoriesProvider,
      Provider<NetworkConfig> networkConfigProvider,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<AuthRefreshTokenInterceptor> authRefreshTokenInterceptorProvider,
      Provider<ChuckerInterceptor> chuckerInterceptorProvider,
      Provider<NetworkHeaders> headersProvider,
      Provider<DebugConfiguration> debugConfigurationProvider) {
    this.module = module;
    this.converterFactoriesProvider = converterFactoriesProvider;
    this.networkConfigProvider = networkConfigProvider;
    this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
    this.authRefreshTokenInterceptorProvider = authRefreshTokenInterceptorProvider;
    this.chuckerInterceptorProvider = chuckerInterceptorProvider;
    this.headersProvider = headersProvider;
    this.debugConfigurationProvider = debugConfigurationProvider;
  }

  @Override
  public TokenService get() {
    // An exception from any of the seven providers aborts the call before the module is reached,
    // so no partly built service is returned.
    return provideTokenService(module, converterFactoriesProvider.get(), networkConfigProvider.get(), httpLoggingInterceptorProvider.get(), authRefreshTokenInterceptorProvider.get(), chuckerInterceptorProvider.get(), headersProvider.get(), debugConfigurationProvider.get());
  }

  public static AppBaseModule_ProvideTokenServiceFactory create(AppBaseModule module,
      Provider<ConverterFactories> converterFactoriesProvider,
      Provider<NetworkConfig> networkConfigProvider,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<AuthRefreshTokenInterceptor> authRefreshTokenInterceptorProvider,
      Provider<ChuckerInterceptor> chuckerInterceptorProvider,
      Provider<NetworkHeaders> headersProvider,
      Provider<DebugConfiguration> debugConfigurationProvider) {
    return new AppBaseModule_ProvideTokenServiceFactory(module, converterFactoriesProvider, networkConfigProvider, httpLoggingInterceptorProvider, authRefreshTokenInterceptorProvider, chuckerInterceptorProvider, headersProvider, debugConfigurationProvider);
  }

  public static TokenService provideTokenService(AppBaseModule instance,
      ConverterFactories converterFactories, NetworkConfig networkConfig,
      HttpLoggingInterceptor httpLoggingInterceptor,
      AuthRefreshTokenInterceptor authRefreshTokenInterceptor,
      ChuckerInterceptor chuckerInterceptor, NetworkHeaders headers,
      DebugConfiguration debugConfiguration) {
    // Only the result is null-checked; the seven inputs reach the module exactly as the providers
    // returned them.
    return Preconditions.checkNotNullFromProvides(instance.provideTokenService(converterFactories, networkConfig, httpLoggingInterceptor, authRefreshTokenInterceptor, chuckerInterceptor, headers, debugConfiguration));
  }
}
