/*
 * Assembles a Retrofit.Builder from base URL, optional converters, call adapter and OkHttp client,
 * and creates typed service proxies.
 */
package id.co.brasaren.base.network

import id.co.brasaren.base.network.objects.ConverterFactories
import okhttp3.OkHttpClient
import retrofit2.CallAdapter
import retrofit2.Converter
import retrofit2.Retrofit

fun generateSimpleRetrofitBuilder(
    url: String,
    callAdapterFactory: CallAdapter.Factory,
    okHttpClient: OkHttpClient,
    converterFactories: ConverterFactories? = null
): Retrofit.Builder {
    val retrofitBuilder = Retrofit.Builder().baseUrl(url)

    // Added in iteration order, which Retrofit tries first to last; a null holder or list adds
    // none.
    converterFactories?.factories?.forEach {
        retrofitBuilder.addConverterFactory(it)
    }

    retrofitBuilder
        .addCallAdapterFactory(callAdapterFactory)
        .client(okHttpClient)

    return retrofitBuilder
}

inline fun <reified T : Any> Retrofit.services(): T = create(T::class.java)
