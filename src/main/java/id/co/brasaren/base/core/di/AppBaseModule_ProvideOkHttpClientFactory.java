/*
 * Produces the OkHttpClient from the network config, the interceptor bundle, the network headers
 * and the token authenticator by delegating to AppBaseModule.provideOkHttpClient. get() resolves
 * all four inputs through their providers and passes them with the module to the static
 * provideOkHttpClient, which rejects a null result. The client cannot be built until each of the
 * four providers has returned, so a failure while building headers or the authenticator surfaces
 * here.
 */
package id.co.brasaren.base.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import id.co.brasaren.base.core.authenticator.TokenAuthenticator;
import id.co.brasaren.base.network.objects.NetworkConfig;
import id.co.brasaren.base.network.objects.NetworkHeaders;
import id.co.brasaren.base.network.objects.OkHttpClientInterceptors;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class AppBaseModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final AppBaseModule module;

  private final Provider<NetworkConfig> configProvider;

  private final Provider<OkHttpClientInterceptors> interceptorsProvider;

  private final Provider<NetworkHeaders> headersProvider;

  private final Provider<TokenAuthenticator> authenticatorProvider;

  public AppBaseModule_ProvideOkHttpClientFactory(AppBaseModule module,
      Provider<NetworkConfig> configProvider,
      Provider<OkHttpClientInterceptors> interceptorsProvider,
      Provider<NetworkHeaders> headersProvider,
      Provider<TokenAuthenticator> authenticatorProvider) {
    this.module = module;
    this.configProvider = configProvider;
    this.interceptorsProvider = interceptorsProvider;
    this.headersProvider = headersProvider;
    this.authenticatorProvider = authenticatorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Inputs are fetched in parameter order: config, interceptors, headers, authenticator. An
    // exception from any provider stops the call before the module is reached.
    return provideOkHttpClient(module, configProvider.get(), interceptorsProvider.get(), headersProvider.get(), authenticatorProvider.get());
  }

  public static AppBaseModule_ProvideOkHttpClientFactory create(AppBaseModule module,
      Provider<NetworkConfig> configProvider,
      Provider<OkHttpClientInterceptors> interceptorsProvider,
      Provider<NetworkHeaders> headersProvider,
      Provider<TokenAuthenticator> authenticatorProvider) {
    return new AppBaseModule_ProvideOkHttpClientFactory(module, configProvider, interceptorsProvider, headersProvider, authenticatorProvider);
  }

  public static OkHttpClient provideOkHttpClient(AppBaseModule instance, NetworkConfig config,
      OkHttpClientInterceptors interceptors, NetworkHeaders headers,
      TokenAuthenticator authenticator) {
    // A null from the module raises a NullPointerException here instead of reaching code that uses
    // the client.
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient(config, interceptors, headers, authenticator));
  }
}
