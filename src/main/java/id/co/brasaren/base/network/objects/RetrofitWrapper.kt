/*
 * Builds a Retrofit instance from a base URL, a call adapter factory, an OkHttp client and
 * optional converter factories, and keeps the first one built in a process-wide field.
 */
package id.co.brasaren.base.network.objects

import okhttp3.OkHttpClient
import retrofit2.CallAdapter
import retrofit2.Retrofit

object RetrofitWrapper {
    private var retrofit: Retrofit? = null

    fun get(
        url: String,
        callAdapterFactory: CallAdapter.Factory,
        okHttpClient: OkHttpClient,
        converterFactories: ConverterFactories? = null
    ): Retrofit {
        // Once an instance is cached, the arguments are ignored: a later call with another URL
        // gets the first instance back.
        return retrofit ?: generateRetrofitBuilder(url, callAdapterFactory, okHttpClient, converterFactories)
            .build()
            .also { retrofit = it }
    }

    fun generateRetrofitBuilder(
        url: String,
        callAdapterFactory: CallAdapter.Factory,
        okHttpClient: OkHttpClient,
        converterFactories: ConverterFactories? = null
    ): Retrofit.Builder {
        return Retrofit.Builder()
            .baseUrl(url)
            .apply {
                // Converters are added in list order, which Retrofit uses when choosing one; a
                // null holder or list adds none.
                converterFactories?.factories?.forEach { factory ->
                    addConverterFactory(factory)
                }
            }
            .addCallAdapterFactory(callAdapterFactory)
            .client(okHttpClient)
    }
}
