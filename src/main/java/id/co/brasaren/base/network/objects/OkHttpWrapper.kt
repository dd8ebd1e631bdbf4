/*
 * Builds and caches one OkHttpClient and one Dispatcher for the whole process. getClient returns
 * the cached client if there is one; otherwise it builds a client from the given config,
 * interceptors, headers and authenticator and stores it, so arguments passed after the first build
 * are ignored. generateOkHttpClient assembles the builder in order: timeouts, the shared
 * dispatcher, the caller's interceptors, a header-adding interceptor, then the authenticator.
 */
package id.co.brasaren.base.network.objects

import id.co.brasaren.base.network.OkHttpBuilder
import okhttp3.Authenticator
import okhttp3.Dispatcher
import okhttp3.OkHttpClient

object OkHttpWrapper {
    private var dispatcher: Dispatcher? = null
    private var client: OkHttpClient? = null

    fun getClient(
        networkConfig: NetworkConfig? = null,
        okHttpClientInterceptors: OkHttpClientInterceptors? = null,
        networkHeaders: NetworkHeaders? = null,
        authenticator: Authenticator? = null
    ): OkHttpClient =
        client ?: generateOkHttpClient(networkConfig, okHttpClientInterceptors, networkHeaders, authenticator).build()
            .apply { client = this }

    fun getDispatcher(
        config: NetworkConfig? = null
    ): Dispatcher = dispatcher ?: generateDispatcher(config).apply { dispatcher = this }

    /**
     * Returns a fresh Dispatcher on every call and stores nothing; only getDispatcher caches one.
     */
    fun generateDispatcher(
        config: NetworkConfig? = null
    ): Dispatcher {
        return Dispatcher().apply {
            // With a null config or a null MAX_REQUEST, OkHttp's default maxRequests stays in
            // place.
            config?.MAX_REQUEST?.let {
                this.maxRequests = it
            }
        }
    }

    fun generateOkHttpClient(
        networkConfig: NetworkConfig? = null,
        okHttpClientInterceptors: OkHttpClientInterceptors? = null,
        networkHeaders: NetworkHeaders? = null,
        authenticator: Authenticator? = null
    ): OkHttpClient.Builder {
        val okHttpClientBuilder = OkHttpBuilder.getOkHttpClientBuilder()
        // Without a config, the timeouts keep whatever the base builder already has, not
        // NetworkConfig's default values.
        networkConfig?.apply {
            okHttpClientBuilder.connectTimeout(CONNECT_TIME_OUT, TIME_UNIT)
            okHttpClientBuilder.readTimeout(REQUEST_TIME_OUT, TIME_UNIT)
            okHttpClientBuilder.writeTimeout(WRITE_TIME_OUT, TIME_UNIT)
        }
        // Goes through the cached dispatcher, so once one exists, its MAX_REQUEST wins even if
        // this config carries a different value.
        okHttpClientBuilder.dispatcher(getDispatcher(networkConfig))
        okHttpClientInterceptors?.interceptors?.forEach {
            okHttpClientBuilder.addInterceptor(it)
        }
        okHttpClientInterceptors?.networkInterceptors?.forEach {
            okHttpClientBuilder.addNetworkInterceptor(it)
        }

        // Added after the caller's interceptors, so those see each request before these headers
        // are attached. The map is read on every request, so headers added after the client is
        // built still apply.
        okHttpClientBuilder.addInterceptor {
            val request = it.request()
            val newRequestBuilder = request.newBuilder()
            networkHeaders?.run {
                headers.entries.forEach { (key, value) ->
                    // A configured User-Agent replaces the request's only when the request has none
                    if (key == "User-Agent" && request.header("User-Agent").isNullOrEmpty()) {
                        newRequestBuilder.header(key, value)
                    } else {
                        // Also reached for User-Agent when the request already has a non-empty
                        // one: a request carrying User-Agent A with B configured goes out with
                        // both A and B.
                        newRequestBuilder.addHeader(key, value)
                    }
                }
            }
            it.proceed(newRequestBuilder.build())
        }

        // Without an authenticator, the base builder's existing setting is left unchanged.
        authenticator?.let {
            okHttpClientBuilder.authenticator(it)
        }
        return okHttpClientBuilder
    }
}
