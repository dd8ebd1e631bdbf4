/*
 * Builds the Retrofit instance from a call adapter factory, a bundle of converter factories and
 * the OkHttpClient by delegating to AppBaseModule.provideRetrofit. get() resolves the three inputs
 * through their providers and passes them, with the module, to the static provideRetrofit, which
 * throws NullPointerException on a null result.
 */
package id.co.brasaren.base.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import id.co.brasaren.base.network.objects.ConverterFactories;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.CallAdapter;
import retrofit2.Retrofit;

public final class AppBaseModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final AppBaseModule module;

  /**
   * CallAdapter.Factory is Retrofit's hook for the return types that service methods may declare;
   * which one is bound is decided outside this class.
   */
  private final Provider<CallAdapter.Factory> callAdapterFactoryProvider;

  private final Provider<ConverterFactories> converterFactoriesProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public AppBaseModule_ProvideRetrofitFactory(AppBaseModule module,
      Provider<CallAdapter.Factory> callAdapterFactoryProvider,
      Provider<ConverterFactories> converterFactoriesProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.callAdapterFactoryProvider = callAdapterFactoryProvider;
    this.converterFactoriesProvider = converterFactoriesProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // Each call resolves the inputs again and asks the module again; this factory keeps no
    // Retrofit between calls.
    return provideRetrofit(module, callAdapterFactoryProvider.get(), converterFactoriesProvider.get(), okHttpClientProvider.get());
  }

  public static AppBaseModule_ProvideRetrofitFactory create(AppBaseModule module,
      Provider<CallAdapter.Factory> callAdapterFactoryProvider,
      Provider<ConverterFactories> converterFactoriesProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new AppBaseModule_ProvideRetrofitFactory(module, callAdapterFactoryProvider, converterFactoriesProvider, okHttpClientProvider);
  }

  public static Retrofit provideRetrofit(AppBaseModule instance,
      CallAdapter.Factory callAdapterFactory, ConverterFactories converterFactories,
      OkHttpClient okHttpClient) {
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofit(callAdapterFactory, converterFactories, okHttpClient));
  }
}
